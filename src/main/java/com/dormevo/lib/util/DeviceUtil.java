/*
 * Converts dp to pixels and reads the screen width in pixels from the display metrics.
 */
package com.dormevo.lib.util;

import android.content.Context;

public class DeviceUtil {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 rounds the result: 3 dp at density 1.5 is 4.5, which gives 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getDisplayW(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
