/*
 * Stand-in for the Umeng update SDK's UmengUpdateAgent (not available from any registry):
 * logs the calls only, no update check is made.
 */
package com.umeng.update;

import android.content.Context;
import android.util.Log;

public class UmengUpdateAgent {

    private static final String TAG = "UmengUpdateAgent";

    public static void update(Context context) {
        Log.i(TAG, "update");
    }

    public static void setUpdateCheckConfig(boolean check) {
        Log.i(TAG, "setUpdateCheckConfig " + check);
    }
}
