/*
 * Stand-in for the Umeng analytics SDK's MobclickAgentJSInterface (not available from any
 * registry): installs the given WebChromeClient on the WebView and logs the call.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class MobclickAgentJSInterface {

    public MobclickAgentJSInterface(Context context, WebView webView, WebChromeClient client) {
        Log.i("MobclickAgent", "MobclickAgentJSInterface on " + webView);
        webView.setWebChromeClient(client);
    }
}
