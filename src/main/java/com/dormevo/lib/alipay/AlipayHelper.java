/*
 * Wraps one Alipay SDK payment in an RxJava Observable. rxPay passes the given order string to
 * PayTask.pay on whichever thread subscribes, wraps the raw result in PayResult, and emits it once
 * before completing. An empty string or an SDK exception goes to onError instead, so no result is
 * emitted.
 */
package com.dormevo.lib.alipay;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;

import rx.Observable;
import rx.Subscriber;

public class AlipayHelper{

    private static final String TAG = AlipayHelper.class.getSimpleName();

    private static final int SDK_PAY_FLAG = 1;

    private static final int SDK_CHECK_FLAG = 2;

    public static void initConfig(String partner, String seller, String rsaPrivate, String notifyUrl){
    }

    public static void setPartner(String partner) {
    }

    public static void setSeller(String seller) {
    }

    public static void setRsaPrivate(String rsaPrivate) {
    }

    public static void setNotifyUrl(String notifyUrl) {
    }

    /**
     * PayTask.pay blocks until the payment flow returns, so callers subscribe on a background
     * scheduler.
     */
    public static Observable<PayResult> rxPay(final Activity activity, final String pay) {

        return Observable.create(new Observable.OnSubscribe<PayResult>() {
            @Override
            public void call(Subscriber<? super PayResult> subscriber) {
                // If the subscriber unsubscribed before the observable ran, the SDK is not called
                // at all.
                if (!subscriber.isUnsubscribed()) {

                    // The only input checked here is the pay string; a null or empty value fails
                    // before any SDK call.
                    if (TextUtils.isEmpty(pay)) {
                        subscriber.onError(new RuntimeException("partner, rsaPrivate or seller is NULL"));
                        return;
                    }

                    try {
                        Log.e(TAG, "payInfo: " + pay);
                        PayTask alipay = new PayTask(activity);
                        PayResult result = new PayResult(alipay.pay(pay));
                        subscriber.onNext(result);
                        subscriber.onCompleted();
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        subscriber.onError(exception);
                    }
                }
            }
        });
    }

}
