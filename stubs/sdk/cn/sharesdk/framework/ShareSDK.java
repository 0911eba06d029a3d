/*
 * Stand-in for ShareSDK's ShareSDK entry class (not available from any registry):
 * logs the calls only, no social sign-in is rebuilt.
 */
package cn.sharesdk.framework;

import android.content.Context;
import android.util.Log;

public class ShareSDK {

    public static void initSDK(Context context) {
        Log.i("ShareSDK", "initSDK");
    }
}
