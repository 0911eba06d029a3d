/*
 * Stand-in for ShareSDK's AuthorizeAdapter (not available from any registry): the base
 * class of the authorization page customiser; it only records the options it is given.
 */
package cn.sharesdk.framework.authorize;

import android.util.Log;

public class AuthorizeAdapter {

    private static final String TAG = "AuthorizeAdapter";

    private boolean popUpAnimationDisabled;
    private boolean logoHidden;

    public void onCreate() {
    }

    public void disablePopUpAnimation() {
        Log.i(TAG, "disablePopUpAnimation");
        popUpAnimationDisabled = true;
    }

    public void hideShareSDKLogo() {
        Log.i(TAG, "hideShareSDKLogo");
        logoHidden = true;
    }
}
