package com.dormevo.app.acgnshop.presentation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.dormevo.app.acgnshop.AppTestCase;
import com.dormevo.app.acgnshop.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class WebAndHomeTest extends AppTestCase {

    @Test
    public void webActivityLoadsGivenUrl() {
        Intent intent = shadowOf(WebActivity.createUrlPendingIntent(app, "https://news.example/a.html"))
                .getSavedIntents()[1];
        ActivityController<WebActivity> controller = Robolectric.buildActivity(WebActivity.class, intent).setup();
        WebView webView = (WebView) controller.get().findViewById(R.id.webView);
        assertEquals("https://news.example/a.html", shadowOf(webView).getLastLoadedUrl());
        // A newer notification reaching the open screen loads its own url.
        controller.newIntent(new Intent(app, WebActivity.class).putExtra("url", "https://news.example/b.html"));
        assertEquals("https://news.example/b.html", shadowOf(webView).getLastLoadedUrl());
    }

    private static void back(HomeActivity home) {
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void doubleBackExitsHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertFalse(home.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        back(home);
        assertEquals(app.getString(R.string.double_back_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        back(home);
        assertTrue(home.isFinishing());
    }
}
