/*
 * Adapts the shared Retrofit address endpoints to the generic RestApi interface, picking an
 * operation by an integer code in args[0]. The remaining positional arguments become request
 * fields, and each server reply goes through transform. transform either returns the address list
 * or throws, and a not-logged-in reply also triggers the login broadcast. Every operation,
 * including add, edit, delete and set-default, yields the full address list that the server
 * returns.
 */
package com.dormevo.app.acgnshop.data.net;

import android.content.Context;

import com.dormevo.app.acgnshop.data.entity.AddressEntity;
import com.dormevo.app.acgnshop.data.entity.AddressListResponse;
import com.dormevo.app.acgnshop.data.exception.NotLoginException;
import com.dormevo.app.acgnshop.data.exception.ResponseException;
import com.dormevo.app.acgnshop.domain.Const;

import java.util.Collection;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class AddressApi implements RestApi<AddressEntity> {
    /**
     * Kept only so transform can hand it to NotLoginException, which uses it to send the login
     * broadcast.
     */
    private final Context context;

    @Inject
    public AddressApi(Context context) {
        this.context = context;
    }

    /**
     * Code 0 means success and returns the payload list. Const.RespCode.NOT_LOGIN becomes
     * NotLoginException, and any other nonzero code becomes a plain ResponseException carrying the
     * server message. Thrown inside map, these reach subscribers as onError.
     */
    public Collection<AddressEntity> transform(AddressListResponse response) {
        if (response.getCode() != 0) {
            if (response.getCode() == Const.RespCode.NOT_LOGIN) {
                // sent `request login` intent
                throw new NotLoginException(context, response.getMsg());
            }
            throw new ResponseException(response.getMsg());
        }
        return response.getResp();
    }

    /**
     * Takes no arguments beyond the operation code in args[0].
     */
    public Observable<Collection<AddressEntity>> getAll(Object... args) {
        return Api.getApi().getAddresses().map(response -> transform(response));
    }

    /**
     * args[0] holds the operation code, so fields start at index 1: name, zipcode, telephone,
     * province, city, street1, street2. Missing trailing arguments default to "", so
     * getList(ADD_ONE, "Li", "100000") sends name "Li", zipcode "100000" and empty strings for the
     * rest. A null argument in range throws NullPointerException from toString.
     */
    public Observable<Collection<AddressEntity>> addOne(Object... args) {
        // firstname -- name;
        // postcode -- zipcode;
        // telephone -- telephone;
        // region -- province;
        // city -- city;
        // street[] -- Street&&Area;
        // (optional)street[] -- House no. suite;
        String name = "";
        if (args.length > 1) {
            name = args[1].toString();
        }

        String zipcode = "";
        if (args.length > 2) {
            zipcode = args[2].toString();
        }

        String telephone = "";
        if (args.length > 3) {
            telephone = args[3].toString();
        }

        String province = "";
        if (args.length > 4) {
            province = args[4].toString();
        }

        String city = "";
        if (args.length > 5) {
            city = args[5].toString();
        }

        String street1 = "";
        if (args.length > 6) {
            street1 = args[6].toString();
        }

        String street2 = "";
        if (args.length > 7) {
            street2 = args[7].toString();
        }


        return Api.getApi()
                .addAddress(name, zipcode, telephone, province, city, street1, street2)
                .map(response -> transform(response));
    }

    /**
     * Same layout as addOne, shifted by one because the address id sits at args[1]. The fields
     * then run from name at args[2] to street2 at args[8].
     */
    public Observable<Collection<AddressEntity>> editOne(Object... args) {
        // firstname -- name;
        // postcode -- zipcode;
        // telephone -- telephone;
        // region -- province;
        // city -- city;
        // street[] -- Street&&Area;
        // (optional)street[] -- House no. suite;
        String addressID = "";
        if (args.length > 1) {
            addressID = args[1].toString();
        }

        String name = "";
        if (args.length > 2) {
            name = args[2].toString();
        }

        String zipcode = "";
        if (args.length > 3) {
            zipcode = args[3].toString();
        }

        String telephone = "";
        if (args.length > 4) {
            telephone = args[4].toString();
        }

        String province = "";
        if (args.length > 5) {
            province = args[5].toString();
        }

        String city = "";
        if (args.length > 6) {
            city = args[6].toString();
        }

        String street1 = "";
        if (args.length > 7) {
            street1 = args[7].toString();
        }

        String street2 = "";
        if (args.length > 8) {
            street2 = args[8].toString();
        }


        return Api.getApi()
                .editAddress(addressID, name, zipcode, telephone, province, city, street1, street2)
                .map(response -> transform(response));
    }

    /**
     * The address id at args[1] goes into the URL path. When it is absent, an empty id is used.
     */
    public Observable<Collection<AddressEntity>> deleteOne(Object... args) {
        String addressID = "";
        if (args.length > 1) {
            addressID = args[1].toString();
        }

        return Api.getApi()
                .deleteAddress(addressID)
                .map(response -> transform(response));
    }

    /**
     * Reads the address id from args[1] and sends it as the address_id form field.
     */
    public Observable<Collection<AddressEntity>> setDefault(Object... args) {
        String addressId = "";
        if (args.length > 1) {
            addressId = args[1].toString();
        }

        return Api.getApi()
                .setDefaultAddress(addressId)
                .map(response -> transform(response));
    }

    /**
     * Operation codes that getList reads from args[0].
     */
    public static final int GET_ALL = 0;
    public static final int ADD_ONE = 1;
    public static final int EDIT_ONE = 2;
    public static final int DELETE_ONE = 3;
    public static final int SET_DEFAULT = 4;

    /**
     * args[0] must be a boxed Integer, because the (int) cast of any other type throws
     * ClassCastException. An empty args array or an unknown code falls through to
     * IllegalArgumentException. Each branch passes the whole array, code included, so the helpers
     * index their fields from 1.
     */
    @Override
    public Observable<Collection<AddressEntity>> getList(Object... args) {
        if (args.length > 0) {
            switch ((int)args[0]) {
                case ADD_ONE:
                    return addOne(args);

                case EDIT_ONE:
                    return editOne(args);

                case DELETE_ONE:
                    return deleteOne(args);

                case SET_DEFAULT:
                    return setDefault(args);

                case GET_ALL:
                    return getAll(args);
            }
        }
        throw new IllegalArgumentException("AddressApi.getList");
    }

    @Override
    public Observable<AddressEntity> getDetails(Object... args) {
        // Addresses are only fetched as a list, so single-item lookup is rejected.
        throw new UnsupportedOperationException("AddressApi.getDetails");
    }
}
