package com.dormevo.app.acgnshop.presentation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alipay.sdk.app.PayTask;
import com.dormevo.app.acgnshop.AppTestCase;
import com.dormevo.app.acgnshop.R;
import com.dormevo.app.acgnshop.data.net.Api;
import com.dormevo.app.acgnshop.data.net.OrderApi;
import com.dormevo.app.acgnshop.presentation.view.activity.ServerActivity.Client;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * The web store screen's "acgn" bridge, called as the page calls it (on the WebView's bridge thread).
 */
public class ServerActivityTest extends AppTestCase {

    private ServerActivity activity;
    private WebView webView;
    private Client acgn;

    private void open() {
        Intent intent = new Intent(app, ServerActivity.class).putExtra("url", "https://store.webshop.example/web/index.html#!cart");
        activity = Robolectric.buildActivity(ServerActivity.class, intent).setup().get();
        webView = (WebView) activity.findViewById(R.id.webView);
        acgn = (Client) shadowOf(webView).getJavascriptInterface("acgn");
    }

    /** Runs a bridge call on another thread, as the WebView does. */
    private static void fromPage(Runnable call) throws InterruptedException {
        Thread bridge = new Thread(call, "JavaBridge");
        bridge.start();
        bridge.join();
    }

    private void login() {
        Api.getApi().login(PHONE, PASSWORD).toBlocking().first();
    }

    private void assertOrderListOpened(int status) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(OrderApi.GET_LIST_BY_STATUS, next.getIntExtra("Method", -1));
        assertEquals(status, next.getIntExtra("Param", -1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unpaidShowsErrorAndOpensWaitingForPayment() throws Exception {
        login();
        open();
        fromPage(() -> acgn.pay("partner=\"p\"&out_trade_no=\"100000004\"&total_fee=\"9.90\""));
        waitFor(() -> activity.isFinishing());
        assertEquals(app.getString(R.string.pay_error), ShadowToast.getTextOfLatestToast());
        assertOrderListOpened(1);
        assertEquals(1, server.order("100000004").get("status").getAsInt());
    }

    @Test
    public void paidSetsOrderPendingAndOpensWaitingForShipping() throws Exception {
        PayTask.setPaidForTest(true);
        login();
        open();
        fromPage(() -> acgn.pay("partner=\"p\"&out_trade_no=\"100000004\"&total_fee=\"9.90\""));
        waitFor(() -> activity.isFinishing());
        assertEquals(2, server.order("100000004").get("status").getAsInt());
        assertOrderListOpened(2);
    }

    @Test
    public void pickedAddressIsPassedToPage() throws Exception {
        login();
        open();
        fromPage(() -> acgn.launchAddrManagerActivity("onAddr"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        Activity manager = Robolectric.buildActivity(AddressManagerActivity.class, pick).setup().get();
        RecyclerView list = (RecyclerView) manager.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 4 && list.findViewHolderForAdapterPosition(3) != null);
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertTrue(manager.isFinishing());
        shadowOf(activity).receiveResult(pick, shadowOf(manager).getResultCode(), shadowOf(manager).getResultIntent());
        assertEquals("javascript:onAddr('2')", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void loginCallsPageBackAndGivesCookie() throws Exception {
        open();
        assertEquals("", acgn.getCookies());
        fromPage(() -> acgn.launchLoginActivity("onLogin"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        login.phone.setText(PHONE);
        login.password.setText(PASSWORD);
        login.login.performClick();
        waitFor(login::isFinishing);
        shadowOf(activity).receiveResult(intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        assertEquals("javascript:onLogin()", shadowOf(webView).getLastLoadedUrl());
        String[] cookie = new String[1];
        fromPage(() -> cookie[0] = acgn.getCookies());
        assertTrue(cookie[0], cookie[0].startsWith("sid="));
    }

    @Test
    public void onlyStoreAndAlipayPagesOpenInTheBridgedView() {
        open();
        WebViewClient client = shadowOf(webView).getWebViewClient();
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://store.webshop.example/web/index.html#!product/FIG-101"));
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://mapi.alipay.com/gateway.do"));
        assertEquals("https://mapi.alipay.com/gateway.do", shadowOf(webView).getLastLoadedUrl());
        // any other site goes to the browser, away from the acgn bridge
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://other.example/alipay.com"));
        assertEquals("https://mapi.alipay.com/gateway.do", shadowOf(webView).getLastLoadedUrl());
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://other.example/alipay.com", browser.getDataString());
    }

    @Test
    public void loadingShowsAndHidesAndBackCallsPage() throws Exception {
        open();
        View loading = activity.findViewById(R.id.view_loading);
        fromPage(() -> acgn.loading(true));
        waitFor(() -> loading.getVisibility() == View.VISIBLE);
        fromPage(() -> acgn.loading(false));
        waitFor(() -> loading.getVisibility() == View.GONE);

        shadowOf(webView).setCanGoBack(true);
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals("javascript:acgnBack()", shadowOf(webView).getLastLoadedUrl());
        assertFalse(activity.isFinishing());
    }
}
