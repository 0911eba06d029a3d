/*
 * Drives the forgot-password screen through two asynchronous steps. getVerificationCode validates
 * the phone and asks the server whether it is registered. Only then does SMSSDK send a code, and a
 * 60-second countdown starts while the code button is off. next validates phone and code and
 * submits them to SMSSDK; the outcome arrives in the event handler, posted to the main thread,
 * which either opens the reset screen or shows the error. setView must run before any other call,
 * and destroy undoes its registration.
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
import com.dormevo.app.acgnshop.domain.interactor.DefaultSubscriber;
import com.dormevo.app.acgnshop.presentation.view.ForgetPwdView;
import com.dormevo.app.acgnshop.presentation.view.activity.ResetPwdActivity;
import com.dormevo.lib.util.VerifyUtil;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Forgot-password flow: the SMS code is sent only to a registered phone; a correct code opens
 * ResetPwdActivity for that phone.
 */
public class ForgetPwdPresenter implements Presenter {
    private static final String TAG = ForgetPwdPresenter.class.getSimpleName();

    /**
     * Null until setView; getVerificationCode and next dereference it without a check.
     */
    private ForgetPwdView modelView;

    /**
     * Guards the registration check in nextRequest so a second tap while the request runs is
     * ignored; it is cleared on completion or error.
     */
    private boolean isLoading = false;
    private Subscription subscription;
    /**
     * Bound to the main looper so the SMSSDK callbacks below touch the view only on the main
     * thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public ForgetPwdPresenter() {
    }

    public void setView(ForgetPwdView view) {
        this.modelView = view;
        // Initialises SMSSDK with RegisterPresenter's key and secret and registers the handler;
        // destroy unregisters it, so each setView should be balanced by destroy.
        SMSSDK.initSDK(modelView.getContext(), RegisterPresenter.APP_KEY, RegisterPresenter.APP_SECRET, true);
        SMSSDK.registerEventHandler(eh);
        // Shows the full 60 seconds before any countdown starts, the same value onFinish restores.
        modelView.updateCountDownTimer(60);
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    public void getVerificationCode() {
        if (!checkPhone()) {
            return;
        }
        nextRequest(modelView.getPhoneNum());
    }

    /**
     * Checks the code; on success ResetPwdActivity opens from the SMSSDK event.
     */
    public void next() {
        if (!checkPhone()) {
            return;
        }
        if (TextUtils.isEmpty(modelView.getVerificationCode())) {
            modelView.showError(modelView.getContext().getString(R.string.code_not_null));
            return;
        }
        modelView.showLoading();
        // Uses the same "86" prefix as the send request in nextRequest. The result comes back
        // through eh, not here, so loading stays visible until that event arrives.
        SMSSDK.submitVerificationCode("86", modelView.getPhoneNum(), modelView.getVerificationCode());
    }

    /**
     * Emptiness is checked first so VerifyUtil.isMobile never sees an empty or null number; each
     * failure shows its own message and makes the caller stop.
     */
    private boolean checkPhone() {
        if (TextUtils.isEmpty(modelView.getPhoneNum())) {
            modelView.showError(modelView.getContext().getString(R.string.phone_not_null));
            return false;
        }
        if (!VerifyUtil.isMobile(modelView.getPhoneNum())) {
            modelView.showError(modelView.getContext().getString(R.string.phone_invalid));
            return false;
        }
        return true;
    }

    private void nextRequest(String phone) {
        if (!isLoading) {
            isLoading = true;
            modelView.showLoading();
            modelView.hideRetry();
            // observeOn comes before subscribeOn here; the position of subscribeOn does not matter
            // in RxJava, so the request still runs on the io scheduler while map and the
            // subscriber run on the main thread.
            subscription = Api.getApi().checkPhone(phone)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .map(new Func1<CheckPhoneResponse, Boolean>() {
                        @Override
                        public Boolean call(CheckPhoneResponse checkPhoneResponse) {
                            // Only the server's boolean is kept; onNext treats true as a
                            // registered phone.
                            return checkPhoneResponse.resp;
                        }
                    })
                    .subscribe(new DefaultSubscriber<Boolean>() {
                        @Override
                        public void onCompleted() {
                            // isLoading is reset here and in onError, so whichever terminal event
                            // arrives reopens the guard.
                            modelView.hideLoading();
                            isLoading = false;
                        }

                        @Override
                        public void onError(Throwable e) {
                            isLoading = false;
                            modelView.hideLoading();
                            modelView.showError(e.getMessage());
                        }

                        @Override
                        public void onNext(Boolean registered) {
                            // The button is disabled before SMSSDK is asked to send; only
                            // timer.onFinish re-enables it, after 60 seconds, even if the send
                            // fails in between.
                            if (registered) {
                                modelView.enableVerificationCodeButton(false);
                                SMSSDK.getVerificationCode("86", modelView.getPhoneNum());
                                timer.start();
                            } else {
                                modelView.showError(modelView.getContext().getString(R.string.phone_not_registered));
                            }
                        }
                    });
        }
    }

    /**
     * SMSSDK calls this for both the send and the submit events; all work is posted to handler so
     * the view is touched on the main thread.
     */
    private EventHandler eh = new EventHandler() {
        @Override
        public void afterEvent(final int event, final int result, final Object data) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (result == SMSSDK.RESULT_COMPLETE) {
                        if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                            Log.e(TAG, "commit code is Ok data: " + data);
                            modelView.hideLoading();
                            // A completed submit event is the only path that opens
                            // ResetPwdActivity, passing the phone the view shows at that moment.
                            ResetPwdActivity.launch(modelView.getContext(), modelView.getPhoneNum());
                        } else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                            Log.e(TAG, "get code is Ok data: " + data);
                        }
                    } else {
                        modelView.hideLoading();
                        // On any unsuccessful event, whether sending or submitting, data is cast
                        // to Throwable and handed to RegisterPresenter for the message.
                        RegisterPresenter.showSmsError(modelView, (Throwable) data);
                    }
                }
            });
        }
    };

    /**
     * Counts 60 seconds in one-second ticks; it starts only after a successful registration check
     * and is cancelled in destroy.
     */
    private CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Subtracts one from the whole seconds left and clamps at 0. Example: 59,400 ms left
            // gives 59 - 1 = 58; a last tick near 900 ms gives 0 - 1 = -1, shown as 0.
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

    @Override
    public void destroy() {
        // Cancel the timer, unregister the handler, drop pending posts and end the request, so no
        // callback reaches the view after destroy.
        timer.cancel();
        SMSSDK.unregisterEventHandler(eh);
        handler.removeCallbacksAndMessages(null);
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
