/*
 * Adapts the order endpoints to RestApi, with getList choosing a list query and getDetails
 * fetching one order, each by a code in args[0]. Positional arguments after the code become path
 * or query values. Replies pass through one of two transform overloads that unwrap the payload or
 * throw, and a not-logged-in reply triggers the login broadcast.
 */
package com.dormevo.app.acgnshop.data.net;

import android.content.Context;

import com.dormevo.app.acgnshop.data.entity.OrderDetailsResponse;
import com.dormevo.app.acgnshop.data.entity.OrderEntity;
import com.dormevo.app.acgnshop.data.entity.OrderListResponse;
import com.dormevo.app.acgnshop.data.exception.NotLoginException;
import com.dormevo.app.acgnshop.data.exception.ResponseException;
import com.dormevo.app.acgnshop.domain.Const;

import java.util.Collection;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class OrderApi implements RestApi<OrderEntity> {
    private final Context context;

    @Inject
    public OrderApi(Context context) {
        this.context = context;
    }

    /**
     * Code 0 returns the order list. NOT_LOGIN throws NotLoginException, and any other nonzero
     * code throws ResponseException with the server message.
     */
    public Collection<OrderEntity> transform(OrderListResponse response) {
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
     * Applies the same code rules as the list overload to a single-order reply.
     */
    public OrderEntity transform(OrderDetailsResponse response) {
        if (response.getCode() != 0) {
            if (response.getCode() == Const.RespCode.NOT_LOGIN) {
                throw new NotLoginException(context, response.getMsg());
            }
            throw new ResponseException(response.getMsg());
        }
        return response.getResp();
    }

    /**
     * page comes from args[1] and size from args[2], and both must be boxed Integers for the cast.
     * Omitted values default to 0, so getList(GET_LIST_ALL) requests page 0, size 0.
     */
    public Observable<Collection<OrderEntity>> getListAll(Object... args) {
        int page = 0;
        if (args.length > 1) {
            page = (int)args[1];
        }
        int size = 0;
        if (args.length > 2) {
            size = (int)args[2];
        }
        return Api.getApi().getAllOrders(page, size)
                .map(response -> transform(response));
    }

    /**
     * The layout is status at args[1], page at args[2] and size at args[3]. A missing status
     * becomes "", and a missing page or size becomes 0.
     */
    public Observable<Collection<OrderEntity>> getListByStatus(Object... args) {
        String status = "";
        if (args.length > 1) {
            status = args[1].toString();
        }

        int page = 0;
        if (args.length > 2) {
            page = (int)args[2];
        }
        int size = 0;
        if (args.length > 3) {
            size = (int)args[3];
        }
        return Api.getApi().getOrdersByStatus(status, page, size)
                .map(response -> transform(response));
    }

    /**
     * The order id at args[1] is placed in the URL path, and an absent id becomes "".
     */
    public Observable<OrderEntity> getOrderDetails(Object... args) {
        String orderId = "";
        if (args.length > 1) {
            orderId = args[1].toString();
        }
        return Api.getApi().getOrderDetails(orderId)
                .map(response -> transform(response));
    }

    public static final int GET_LIST_ALL = 0;
    public static final int GET_LIST_BY_STATUS = 1;
    /**
     * Shares the value 0 with GET_LIST_ALL without conflict, because it is tested only in
     * getDetails.
     */
    public static final int GET_DETAILS = 0;

    /**
     * An empty args array, or a code other than 0 or 1, throws IllegalArgumentException. A
     * non-Integer args[0] throws ClassCastException at the cast.
     */
    @Override
    public Observable<Collection<OrderEntity>> getList(Object... args) {
        if (args.length > 0) {
            switch ((int)args[0]) {
                case GET_LIST_BY_STATUS:
                    return getListByStatus(args);
                case GET_LIST_ALL:
                    return getListAll(args);
            }
        }
        throw new IllegalArgumentException("OrderApi.getList");
    }

    /**
     * Accepts only code 0; every other code, or an empty args array, throws
     * IllegalArgumentException.
     */
    @Override
    public Observable<OrderEntity> getDetails(Object... args) {
        if (args.length > 0) {
            switch ((int)args[0]) {
                case GET_DETAILS:
                    return getOrderDetails(args);
            }
        }
        throw new IllegalArgumentException("OrderApi.getDetails");
    }
}
