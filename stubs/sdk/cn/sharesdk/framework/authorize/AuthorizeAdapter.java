/*
 * Stand-in for ShareSDK's AuthorizeAdapter (not available from any registry): the base
 * class of the authorization page customiser; it only logs the options it is given.
 */
package cn.sharesdk.framework.authorize;

import android.util.Log;

public class AuthorizeAdapter {

    private static final String TAG = "AuthorizeAdapter";

    public void onCreate() {
    }

    public void disablePopUpAnimation() {
        Log.i(TAG, "disablePopUpAnimation");
    }

    public void hideShareSDKLogo() {
        Log.i(TAG, "hideShareSDKLogo");
    }
}
