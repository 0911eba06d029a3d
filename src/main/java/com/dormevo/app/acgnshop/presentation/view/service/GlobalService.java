/*
 * Runs short background jobs that are picked by the start intent's action: a re-login for the
 * stored current user id, or a logout request. launch builds an explicit intent and starts the
 * service, and onStartCommand dispatches on the action. Re-login chains a token request into the
 * re-login request, turns the returned user entity into a bean and then into a UI model, and posts
 * that model on RxBus under UserLoginEvent.TAG. Both jobs run their network work on the io
 * scheduler and deliver results on the main thread. Each stops the service when its stream
 * completes or fails.
 */
package com.dormevo.app.acgnshop.presentation.view.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.dormevo.app.acgnshop.data.entity.TokenResponse;
import com.dormevo.app.acgnshop.data.entity.UserDetailsResponse;
import com.dormevo.app.acgnshop.data.entity.UserEntity;
import com.dormevo.app.acgnshop.data.entity.mapper.UserDataMapper;
import com.dormevo.app.acgnshop.data.net.Api;
import com.dormevo.app.acgnshop.domain.Const;
import com.dormevo.app.acgnshop.domain.bean.UserBean;
import com.dormevo.app.acgnshop.domain.interactor.DefaultSubscriber;
import com.dormevo.app.acgnshop.presentation.event.UserLoginEvent;
import com.dormevo.app.acgnshop.presentation.model.TokenModel;
import com.dormevo.app.acgnshop.presentation.model.UserModel;
import com.dormevo.app.acgnshop.presentation.model.mapper.UserModelDataMapper;
import com.dormevo.app.acgnshop.presentation.utils.RxBus;

import retrofit.client.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class GlobalService extends Service {

    /**
     * The action only has an effect if it equals one of the constants that onStartCommand compares
     * against.
     */
    public static void launch(Context context, String action) {
        Intent intent = new Intent(context, GlobalService.class);
        intent.setAction(action);
        context.startService(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // A bindService call on this service fails with this exception, so it works only as a
        // started service.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system can pass a null intent when it restarts the service, so there is no action to
        // read.
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        String action = intent.getAction();
        if (Const.Action.ACTION_AUTO_LOGIN.equals(action)) {
            String id = UserModel.getCurrentId();
            // With no stored current id there is no user to log in again, so no request is made
            // and the service stops at once.
            if (!TextUtils.isEmpty(id)) {
                reLogin(id);
            } else {
                stopSelf();
            }
        } else if (Const.Action.ACTION_AUTO_LOGOUT.equals(action)) {
            logout();
        }
        // The base class's return value sets the restart mode for both actions.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * flatMap makes the re-login request wait for the token response, and passes the token, t and
     * v fields it got as the request's arguments.
     */
    private void reLogin(final String id) {
        Api.getApi().getToken(id)
                .map(new Func1<TokenResponse, TokenModel>() {
                    @Override
                    public TokenModel call(TokenResponse tokenResponse) {
                        // A null resp throws inside map, and RxJava routes that to onError, so the
                        // service still stops.
                        TokenResponse.RespEntity entity = tokenResponse.getResp();
                        TokenModel model = new TokenModel();
                        model.setT(entity.getT());
                        model.setV(entity.getV());
                        model.setToken(entity.getToken());
                        return model;
                    }
                })
                .flatMap(new Func1<TokenModel, Observable<UserDetailsResponse>>() {
                    @Override
                    public Observable<UserDetailsResponse> call(TokenModel tokenModel) {
                        return Api.getApi().reLogin(id, tokenModel.getToken(), tokenModel.getT(), tokenModel.getV());
                    }
                })
                .map(new Func1<UserDetailsResponse, UserEntity>() {
                    @Override
                    public UserEntity call(UserDetailsResponse userDetailsResponse) {
                        // A missing resp or model fails in the same way and ends in onError.
                        return userDetailsResponse.getResp().getModel();
                    }
                })
                .map(new Func1<UserEntity, UserBean>() {
                    @Override
                    public UserBean call(UserEntity userEntity) {
                        return new UserDataMapper().transform(userEntity);
                    }
                })
                .map(new Func1<UserBean, UserModel>() {
                    @Override
                    public UserModel call(UserBean userBean) {
                        return new UserModelDataMapper().transform(userBean);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new DefaultSubscriber<UserModel>() {
                    // The stream ends in either onCompleted or onError, and both call stopSelf, so
                    // the service stops whichever way it ends.
                    @Override
                    public void onCompleted() {
                        stopSelf();
                    }

                    @Override
                    public void onError(Throwable e) {
                        stopSelf();
                    }

                    @Override
                    public void onNext(UserModel userModel) {
                        // Anything subscribed on RxBus under UserLoginEvent.TAG receives the
                        // refreshed user model.
                        RxBus.getDefault().post(UserLoginEvent.TAG, new UserLoginEvent(userModel));
                    }
                });
    }

    private void logout() {
        Api.getApi().logout()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new DefaultSubscriber<Response>() {
                    @Override
                    public void onCompleted() {
                        stopSelf();
                    }

                    // The response content is ignored; only the end of the stream matters, because
                    // that is what stops the service.
                    @Override
                    public void onNext(Response response) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        stopSelf();
                    }
                });
    }

}
