/*
 * Stand-in for the Umeng update SDK's UpdateConfig (not available from any registry):
 * logs the calls only.
 */
package com.umeng.update;

import android.util.Log;

public class UpdateConfig {

    public static void setDebug(boolean debug) {
        Log.i("UpdateConfig", "setDebug " + debug);
    }
}
