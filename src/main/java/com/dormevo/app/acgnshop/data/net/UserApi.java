/*
 * Sends account requests (register, login, password reset, current account) and exposes each as an
 * RxJava stream of one UserEntity. getDetails reads a request code from its first argument and
 * passes the whole array to the matching method. That method pulls string arguments by position,
 * calls Api.getApi() and maps the response through transform. transform turns error codes into
 * exceptions, using the injected Context for the not-logged-in case. Listing users is not
 * supported.
 */
package com.dormevo.app.acgnshop.data.net;

import android.content.Context;

import com.dormevo.app.acgnshop.data.entity.UserDetailsResponse;
import com.dormevo.app.acgnshop.data.entity.UserEntity;
import com.dormevo.app.acgnshop.data.exception.NotLoginException;
import com.dormevo.app.acgnshop.data.exception.ResponseException;
import com.dormevo.app.acgnshop.domain.Const;
import com.dormevo.lib.util.LogUtil;

import java.util.Collection;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class UserApi implements RestApi<UserEntity> {
    public static final int REGISTER = 0x00000001;
    public static final int LOGIN = 0x00000002;
    public static final int RESET_PWD = 0x00000003;
    public static final int GET_ACCOUNT = 0x00000004;

    /**
     * Used only to build NotLoginException when the server reports a missing login.
     */
    private final Context context;

    @Inject
    public UserApi(Context context) {
        this.context = context;
    }

    /**
     * Checks the not-logged-in code before the general error so that case gets its own exception
     * type; a zero code returns the model inside the response body.
     */
    private UserEntity transform(UserDetailsResponse response) {
        if (response.getCode() != 0) {
            if (response.getCode()==Const.RespCode.NOT_LOGIN){
                throw new NotLoginException(context,response.getMsg());
            }
            throw new ResponseException(response.getMsg());
        }
        return response.getResp().getModel();
    }

    public Observable<UserEntity> getAccount(Object... params) {
        // Takes no request arguments, so anything passed in params is ignored.
        return Api.getApi().getAccount().map(this::transform);
    }

    @Override
    public Observable<Collection<UserEntity>> getList(Object... params) {
        throw new UnsupportedOperationException("UserApi.getList");
    }

    @Override
    public Observable<UserEntity> getDetails(Object... params) {
        if (params.length > 0) {
            // Request codes run from REGISTER (1) to GET_ACCOUNT (4); an empty array or any other
            // code falls through to IllegalArgumentException.
            int type = (int) params[0];
            switch (type) {
                case REGISTER:
                    return register(params);
                case LOGIN:
                    return login(params);
                case RESET_PWD:
                    return resetPwd(params);
                case GET_ACCOUNT:
                    return getAccount(params);
            }
        }
        throw new IllegalArgumentException("UserApi.getDetails");
    }

    public Observable<UserEntity> register(Object... params) {
        String phone = "";
        String name = "";
        String pwd = "";
        // Index 0 holds the request code; e.g. (REGISTER, phone, name, pwd) fills all three
        // fields, and toString accepts any non-null object.
        if (params.length > 1) {
            phone = params[1].toString();
        }
        if (params.length > 2) {
            name = params[2].toString();
        }
        if (params.length > 3) {
            pwd = params[3].toString();
        }
        LogUtil.e("register","phone="+phone+", name="+name);
        return Api.getApi().register(phone, name, pwd).map(this::transform);
    }

    /**
     * Expects (LOGIN, phone, pwd); omitted trailing arguments keep their defaults.
     */
    public Observable<UserEntity> login(Object... params) {
        String phone = "";
        String pwd = "";
        if (params.length > 1) {
            phone = params[1].toString();
        }
        if (params.length > 2) {
            pwd = params[2].toString();
        }
        LogUtil.e("login","phone="+phone);
        return Api.getApi().login(phone, pwd).map(this::transform);
    }

    public Observable<UserEntity> resetPwd(Object... params) {
        String phone = "";
        String pwd = "";
        if (params.length > 1) {
            phone = params[1].toString();
        }
        if (params.length > 2) {
            pwd = params[2].toString();
        }
        LogUtil.e("resetPwd","phone="+phone);
        return Api.getApi().resetPwd(phone, pwd).map(this::transform);
    }
}
