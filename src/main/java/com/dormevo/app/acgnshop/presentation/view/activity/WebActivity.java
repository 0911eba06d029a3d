/*
 * Shows the page given in the intent's url extra in a WebView. createUrlPendingIntent stacks the
 * home screen under this activity, so back from a pushed page lands on home. onCreate binds the
 * WebView, keeps link navigation inside it and loads the url. onNewIntent swaps in the new intent
 * and loads again. The back key walks web history first, and onDestroy detaches and destroys the
 * WebView.
 */
package com.dormevo.app.acgnshop.presentation.view.activity;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dormevo.app.acgnshop.R;

public class WebActivity extends AppCompatActivity {

    private static final String EX_URL = "url";

    public static PendingIntent createUrlPendingIntent(Context context, String url) {
        Intent intents[] = new Intent[2];
        intents[0] = ServerActivity.createHomeIntent(context);
        intents[0].setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        intents[1] = new Intent(context, WebActivity.class);
        intents[1].setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        intents[1].putExtra(EX_URL, url);
        // Request code 1 and FLAG_UPDATE_CURRENT make every call share one PendingIntent and
        // overwrite its url extra. A stale notification tapped later therefore opens the newest
        // url.
        return PendingIntent.getActivities(context, 1, intents, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Bind(R.id.webView)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        // Binding must follow setContentView so that webView is found before gotoUrl uses it.
        ButterKnife.bind(this);
        // Only API 19 switches the WebView to software rendering.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // Installing a WebViewClient whose override returns the default keeps clicked links
        // loading inside this WebView instead of handing them to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        gotoUrl();
    }

    private void gotoUrl() {
        String url = getIntent().getStringExtra(EX_URL);
        webView.loadUrl(url);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, gotoUrl would read the original launch intent and reload the old url.
        setIntent(intent);
        gotoUrl();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back only goes to the previous page while the WebView has history; otherwise it closes
        // the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is removed from its parent before destroy so the view tree no longer holds
        // it.
        ViewGroup vp = (ViewGroup) webView.getParent();
        if (vp != null) {
            vp.removeView(webView);
        }
        webView.removeAllViews();
        webView.destroy();
    }
}
