/*
 * Starts an Alipay payment for an order string from an activity and returns the result as an
 * Observable, by delegating to AlipayHelper.rxPay.
 */
package com.dormevo.app.acgnshop.presentation.utils;

import android.app.Activity;

import com.dormevo.lib.alipay.AlipayHelper;
import com.dormevo.lib.alipay.PayResult;

import rx.Observable;

public class Alipay {

    public static Observable<PayResult> pay(Activity context, String order) {
        return AlipayHelper.rxPay(context, order);
    }
}
