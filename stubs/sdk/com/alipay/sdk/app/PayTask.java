/*
 * Stand-in for the Alipay SDK's PayTask (not available from any registry): a billing
 * stand-in that answers "cancelled by the user" unless a test has set it to pay.
 */
package com.alipay.sdk.app;

import android.app.Activity;
import android.util.Log;

public class PayTask {

    private static volatile boolean paid;

    public PayTask(Activity activity) {
    }

    /**
     * For tests: true makes every later pay() answer paid, false (the default) unpaid.
     */
    public static void setPaidForTest(boolean value) {
        paid = value;
    }

    public String pay(String orderInfo) {
        Log.i("PayTask", "pay " + orderInfo + (paid ? " -> paid" : " -> cancelled"));
        if (paid) {
            return "resultStatus={9000};memo={};result={" + orderInfo + "&success=\"true\"}";
        }
        return "resultStatus={6001};memo={用户取消};result={}";
    }
}
