package com.dormevo.app.acgnshop.presentation.presenter;

import android.app.Activity;
import android.webkit.JavascriptInterface;

/**
 * Base of the JavaScript bridge ("acgn") of the web screens; holds the hosting activity.
 */
public class ClientPresenter {

    protected Activity activity;

    public ClientPresenter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Called by the page when it has no history left to go back to: closes the screen.
     */
    @JavascriptInterface
    public void back() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.finish();
            }
        });
    }
}
