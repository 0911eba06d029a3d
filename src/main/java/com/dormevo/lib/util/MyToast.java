/*
 * Rate-limits toasts per instance: a toast is shown only when at least toastFrequency ms have
 * passed since this instance last showed one. Calls inside that window are dropped, not queued.
 */
package com.dormevo.lib.util;

import android.content.Context;
import android.text.format.DateUtils;
import android.widget.Toast;

public class MyToast {

    /**
     * 两次提示之间的最短间隔（毫秒）
     */
    public static final int TOAST_FREQUENCY_LONG = (int) (DateUtils.MINUTE_IN_MILLIS);
    /**
     * Ready-made intervals for the constructor: 60000 ms and 2000 ms.
     */
    public static final int TOAST_FREQUENCY_SHORT = (int) (2 * DateUtils.SECOND_IN_MILLIS);

    private long currentToastMills = 0;
    private int toastFrequency = 0;

    public MyToast(int val) {
        toastFrequency = val;
    }

    private boolean isToastIn(int ms){
        long now = System.currentTimeMillis();
        // currentToastMills starts at 0, so the first call shows its toast. With a 2000 ms
        // interval, a toast at t blocks a call at t + 1500, and a call at t + 2000 shows. The
        // check uses the wall clock, so changing the device time shifts the window.
        return now - currentToastMills < ms;
    }


    public void toast(Context ctx, int text, int duration){
        if (!isToastIn(toastFrequency)) {
            Toast.makeText(ctx, text, duration).show();
            currentToastMills = System.currentTimeMillis();
        }
    }

    public void toast(Context ctx, String text, int duration){
        if (!isToastIn(toastFrequency)) {
            Toast.makeText(ctx, text, duration).show();
            currentToastMills = System.currentTimeMillis();
        }
    }
}
