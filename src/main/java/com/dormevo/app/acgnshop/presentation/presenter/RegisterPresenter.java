/*
 * Drives sign-up by phone number with an SMS verification code. getVerificationCode validates the
 * number, asks the backend whether it is already taken and, if not, has SMSSDK send a code and
 * starts a 60-second countdown. register validates every field and submits the code to SMSSDK.
 * When the SDK reports success, the event handler calls load from DetailsPresenter with the
 * REGISTER request; when it reports failure, the handler shows the SDK's error. setView must come
 * first, since it sets up SMSSDK and every other method reads the view. destroy() stops the timer,
 * unregisters the handler and cancels the subscription.
 */
package com.dormevo.app.acgnshop.presentation.presenter;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.dormevo.app.acgnshop.R;
import com.dormevo.app.acgnshop.data.entity.CheckPhoneResponse;
import com.dormevo.app.acgnshop.data.net.Api;
import com.dormevo.app.acgnshop.data.net.UserApi;
import com.dormevo.app.acgnshop.domain.bean.UserBean;
import com.dormevo.app.acgnshop.domain.interactor.DefaultSubscriber;
import com.dormevo.app.acgnshop.domain.interactor.UseCase;
import com.dormevo.app.acgnshop.presentation.internal.di.PerActivity;
import com.dormevo.app.acgnshop.presentation.model.UserModel;
import com.dormevo.app.acgnshop.presentation.model.mapper.UserModelDataMapper;
import com.dormevo.app.acgnshop.presentation.view.LoadDataView;
import com.dormevo.app.acgnshop.presentation.view.ModelDetailsView;
import com.dormevo.app.acgnshop.presentation.view.RegisterView;
import com.dormevo.lib.util.VerifyUtil;

import javax.inject.Inject;
import javax.inject.Named;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

@PerActivity
public class RegisterPresenter extends DetailsPresenter<UserBean,UserModel> {
    private static final String TAG = RegisterPresenter.class.getSimpleName();
    public static final String APP_KEY = "YOUR_SMSSDK_APP_KEY";
    public static final String APP_SECRET = "YOUR_SMSSDK_APP_SECRET";
    /**
     * Set by setView; validations, callbacks and timer ticks all read it, so it must be set before
     * any of them run.
     */
    protected RegisterView modelView;

    @Inject
    public RegisterPresenter(@Named("getUserDetails") UseCase useCase,
                             UserModelDataMapper mapper) {
        super(useCase, mapper);
    }

    public void setView(RegisterView view) {
        this.modelView = view;
        // SMSSDK is set up and the handler registered here because code requests and submissions
        // report their results only through eh.
        SMSSDK.initSDK(modelView.getContext(), APP_KEY, APP_SECRET, true);
        SMSSDK.registerEventHandler(eh);
        // Shows the full 60 seconds before any countdown starts, the same value that onFinish
        // restores.
        modelView.updateCountDownTimer(60);
    }

    @Override
    public ModelDetailsView<UserModel> getView() {
        return modelView;
    }

    public void getVerificationCode() {
        if (TextUtils.isEmpty(modelView.getPhoneNum())) {
            modelView.showError(modelView.getContext().getString(R.string.phone_not_null));
            return;
        }
        if (!VerifyUtil.isMobile(modelView.getPhoneNum())) {
            modelView.showError(modelView.getContext().getString(R.string.phone_invalid));
            return;
        }
        nextRequest(modelView.getPhoneNum());
    }

    /**
     * Guards nextRequest so that a second tap during the phone check starts no new request; it is
     * reset on both completion and error.
     */
    boolean isLoading = false;
    private Subscription subscription;

    private void nextRequest(String phone) {
        if(!isLoading){
            isLoading = true;
            showViewLoading();
            hideViewRetry();
            subscription = Api.getApi().checkPhone(phone)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .map(new Func1<CheckPhoneResponse, Boolean>() {
                        @Override
                        public Boolean call(CheckPhoneResponse checkPhoneResponse) {
                            return checkPhoneResponse.resp;
                        }
                    })
                    .subscribe(new DefaultSubscriber<Boolean>() {
                        @Override
                        public void onCompleted() {
                            hideViewLoading();
                            hideViewRetry();
                            isLoading = false;
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Clearing the flag allows another attempt, and the retry view is
                            // shown along with the message.
                            isLoading = false;
                            hideViewLoading();
                            showViewRetry();
                            showErrorMessage(e.getMessage());
                        }

                        @Override
                        public void onNext(Boolean response) {
                            if (response) {
                                showErrorMessage(modelView.getContext().getString(R.string.phone_exists));
                            } else {
                                // The button is disabled before the code is requested and
                                // re-enabled only by the timer's onFinish, which blocks new
                                // requests for 60 seconds.
                                modelView.enableVerificationCodeButton(false);
                                SMSSDK.getVerificationCode("86", modelView.getPhoneNum());
                                timer.start();
                            }
                        }
                    });
        }
    }

    /**
     * Reposts every SMSSDK result to the main looper, so the view calls below run on the UI thread
     * whatever thread the SDK calls back on.
     */
    private EventHandler eh = new EventHandler() {
        @Override
        public void afterEvent(final int event, final int result, final Object data) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (result == SMSSDK.RESULT_COMPLETE) {
                        // Only a completed code submission leads to the registration request; a
                        // completed code send or country query is only logged.
                        if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                            Log.e(TAG,"commit code is Ok data: "+data);
                            registerRequest();
                        } else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                            Log.e(TAG,"get code is Ok data: "+data);
                        } else if (event == SMSSDK.EVENT_GET_SUPPORTED_COUNTRIES) {
                            //返回支持发送验证码的国家列表
                            Log.e(TAG,"SMSSDK  EVENT_GET_SUPPORTED_COUNTRIES");
                        }
                    } else {
                        // Any failed event hides the loading view and casts data to a Throwable to
                        // read the SDK's error detail.
                        hideViewLoading();
                        showSmsError(modelView, (Throwable) data);
                    }

                }
            });

        }
    };

    /**
     * Shows the detail of an SMSSDK error, whose message is JSON with status and detail.
     */
    static void showSmsError(LoadDataView view, Throwable throwable) {
        throwable.printStackTrace();
        try {
            JSONObject object = new JSONObject(throwable.getMessage());
            String des = object.optString("detail");
            int status = object.optInt("status");
            // The detail is shown only if status is positive and detail is non-empty: status 1
            // with a detail shows it, while status 0 or an empty detail shows nothing.
            if (status > 0 && !TextUtils.isEmpty(des)) {
                view.showError(des);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A message that is not JSON falls back to the generic unknown-error string.
            view.showError(view.getContext().getString(R.string.error_unkown));
        }
    }

    private CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Subtracting one shifts the display down a second: 59500 ms left gives 59 - 1 = 58,
            // and 800 ms left gives -1, which is clamped to 0.
            int time = (int) ((millisUntilFinished / 1000) - 1);
            if (time < 0) {
                time = 0;
            }
            modelView.updateCountDownTimer(time);
        }

        @Override
        public void onFinish() {
            modelView.updateCountDownTimer(60);
            modelView.enableVerificationCodeButton(true);
        }
    };

    public void register() {
        if (TextUtils.isEmpty(modelView.getPhoneNum())) {
            modelView.showError(modelView.getContext().getString(R.string.phone_not_null));
            return;
        }
        if (!VerifyUtil.isMobile(modelView.getPhoneNum())) {
            modelView.showError(modelView.getContext().getString(R.string.phone_invalid));
            return;
        }
        if (TextUtils.isEmpty(modelView.getVerificationCode())) {
            modelView.showError(modelView.getContext().getString(R.string.code_not_null));
            return;
        }
        if (TextUtils.isEmpty(modelView.getUserName())) {
            modelView.showError(modelView.getContext().getString(R.string.username_not_null));
            return;
        }
        if (TextUtils.isEmpty(modelView.getPassword())) {
            modelView.showError(modelView.getContext().getString(R.string.pwd_not_null));
            return;
        }
        hideViewRetry();
        showViewLoading();
        // This only submits the code. Registration itself starts from eh after SMSSDK confirms the
        // code, and the loading view stays shown until that result arrives.
        SMSSDK.submitVerificationCode("86", modelView.getPhoneNum(), modelView.getVerificationCode());
    }

    private void registerRequest(){
        // Reads the phone number, user name and password from the view when the SMS callback
        // fires, so edits made after submitting are the values that get registered.
        load(UserApi.REGISTER,modelView.getPhoneNum(),modelView.getUserName(),modelView.getPassword());
    }


    @Override
    public void destroy() {
        super.destroy();
        // Cancelling the timer and unregistering eh stop ticks and SMSSDK results from reaching
        // this presenter after it is destroyed.
        timer.cancel();
        SMSSDK.unregisterEventHandler(eh);
        if(subscription != null && !subscription.isUnsubscribed()){
            subscription.unsubscribe();
        }
    }
}
