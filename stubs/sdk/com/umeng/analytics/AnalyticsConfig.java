/*
 * Stand-in for the Umeng analytics SDK's AnalyticsConfig (not available from any registry):
 * logs the calls only and remembers the channel it was given.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class AnalyticsConfig {

    private static final String TAG = "AnalyticsConfig";

    private static String channel;

    public static void enableEncrypt(boolean enable) {
        Log.i(TAG, "enableEncrypt " + enable);
    }

    public static void setChannel(String value) {
        Log.i(TAG, "setChannel " + value);
        channel = value;
    }

    public static String getChannel(Context context) {
        return channel;
    }
}
