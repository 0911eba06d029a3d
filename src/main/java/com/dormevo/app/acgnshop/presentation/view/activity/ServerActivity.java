/*
 * Hosts the shop's web pages in a WebView and bridges them to native screens. Pages loaded here
 * call into the Client object exposed to JavaScript as acgn, which can start payment, open the
 * address, login, order and product screens, or toggle the loading view. When a screen opened for
 * a result returns, onActivityResult calls back into the page. It uses the JavaScript function
 * name that Client stored in funmap under the same request code. Payment runs as one RxJava chain
 * in payOrder that reports the result, calls the pendingReceiving API with the trade number and
 * then opens the order list.
 */
package com.dormevo.app.acgnshop.presentation.view.activity;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dormevo.app.acgnshop.R;
import com.dormevo.app.acgnshop.data.net.Api;
import com.dormevo.app.acgnshop.domain.interactor.DefaultSubscriber;
import com.dormevo.app.acgnshop.presentation.event.OrderChangeEvent;
import com.dormevo.app.acgnshop.presentation.model.AddressModel;
import com.dormevo.app.acgnshop.presentation.model.OrderModel;
import com.dormevo.app.acgnshop.presentation.model.UserModel;
import com.dormevo.app.acgnshop.presentation.net.OkHttpConfiguration;
import com.dormevo.app.acgnshop.presentation.presenter.ClientPresenter;
import com.dormevo.app.acgnshop.presentation.utils.Alipay;
import com.dormevo.app.acgnshop.presentation.utils.RxBus;
import com.dormevo.app.acgnshop.presentation.utils.ToastUtil;
import com.dormevo.lib.alipay.PayResult;
import com.dormevo.lib.util.CtxUtil;
import com.dormevo.lib.util.LogUtil;
import com.dormevo.lib.util.PrefUtil;
import com.umeng.analytics.MobclickAgentJSInterface;

import retrofit.client.Response;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ServerActivity extends BaseActivity {

    /**
     * Intent extra holding the address to load; every launcher that targets this activity sets it,
     * and onCreate loads whatever it holds.
     */
    private static final String EX_URL = "url";
    /**
     * Compared with equals, so only this exact host stays inside the WebView besides the
     * alipay.com hosts; its subdomains go to the browser.
     */
    private static final String STORE_HOST = "store.webshop.example";
    /**
     * The request codes double as keys into funmap, so each pending result maps to the JavaScript
     * callback saved for it.
     */
    public static final int REQUEST_ADDR_MANAGER_CODE = 1;
    public static final int REQUEST_LOGIN_CODE = 2;

    public static void launch(Context from, String url) {
        Intent i = new Intent(from, ServerActivity.class);
        i.putExtra(EX_URL, url);
        from.startActivity(i);
    }

    public static void launchOrder(Context from, OrderModel orderModel) {
        Intent i = new Intent(from, ServerActivity.class);
        String url = "https://store.webshop.example/web/index.html#!checkout/" + orderModel.getId();
        i.putExtra(EX_URL, url);
        from.startActivity(i);
    }

    public static void launchCart(Context from) {
        Intent i = new Intent(from, ServerActivity.class);
        String url = "https://store.webshop.example/web/index.html#!cart";
        i.putExtra(EX_URL, url);
        from.startActivity(i);
    }

    public static Intent createHomeIntent(Context context) {
        return new Intent(context, HomeActivity.class);
    }

    /**
     * The product page of that sku, with the home screen stacked under it.
     */
    public static PendingIntent createProductDetailPendingIntent(Context context, String sku) {
        Intent intent = new Intent(context, ServerActivity.class);
        intent.putExtra(EX_URL, "https://store.webshop.example/web/index.html#!product/" + sku);
        return stackOnHome(context, intent);
    }

    /**
     * The details of the order with that id, with the home screen stacked under it.
     */
    public static PendingIntent createOrderDetailPendingIntent(Context context, String id) {
        Intent intent = new Intent(context, OrderDetailsActivity.class);
        intent.putExtra("Order", new OrderModel(id));
        return stackOnHome(context, intent);
    }

    /**
     * Builds a two-activity back stack, home first and then target, so pressing back on target
     * lands on home. Both notification builders use request code 1 here, and FLAG_UPDATE_CURRENT
     * lets a later call replace the extras of a matching earlier PendingIntent.
     */
    private static PendingIntent stackOnHome(Context context, Intent target) {
        Intent intents[] = new Intent[2];
        intents[0] = createHomeIntent(context);
        intents[0].setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        intents[1] = target;
        intents[1].setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        return PendingIntent.getActivities(context, 1, intents, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Bind(R.id.webView)
    WebView webView;
    @Bind(R.id.view_loading)
    View loading;

    private Subscription alipayTask;

    /**
     * Pending JavaScript callback names keyed by request code. An entry lives from the Client call
     * that opens a screen until onActivityResult uses it. If that screen returns without
     * RESULT_OK, the entry stays until it is overwritten or cleared in onDestroy.
     */
    public SparseArray<String> funmap = new SparseArray<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server);
        ButterKnife.bind(this);
        String url = getIntent().getStringExtra(EX_URL);
        // Only API 19 exactly switches the WebView to software rendering; every other version
        // keeps its default layer type.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // The user agent comes from OkHttpConfiguration.userAgent(), so changes there also change
        // what the web pages see.
        webView.getSettings().setUserAgentString(OkHttpConfiguration.userAgent());
        webView.getSettings().setJavaScriptEnabled(true);
        // Every page loaded in this WebView can call Client's @JavascriptInterface methods as
        // window.acgn; JavaScript must be enabled first for that to work.
        webView.addJavascriptInterface(new Client(this), "acgn");
        new MobclickAgentJSInterface(this, webView, new WebChromeClient());
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 支付宝和商城地址在本页打开，其他地址交给浏览器，外站页面不能调用 acgn 接口
                Uri uri = Uri.parse(url);
                String host = uri.getHost();
                // Example: pay.alipay.com passes the suffix check and alipay.com the exact one,
                // while somethingalipay.com matches neither because the suffix includes the dot.
                if (host != null && (host.equals("alipay.com") || host.endsWith(".alipay.com"))) {
                    view.loadUrl(url);
                    return true;
                }
                // A null host also fails this test, so any URL without one is handed to
                // ACTION_VIEW as well.
                if (!STORE_HOST.equals(host)) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    } catch (ActivityNotFoundException e) {
                        LogUtil.e(ServerActivity.this, "no app for " + url);
                    }
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

        });
        webView.loadUrl(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With history, the page's acgnBack function decides what back does; without history the
        // key falls through and the activity handles back as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            // 返回键退回
            webView.loadUrl("javascript:acgnBack()");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // 支付宝支付
    private static final String TRADE_NO = "out_trade_no=\"";

    /**
     * Called from Client.pay with the order string the page supplies. Results are observed on the
     * main thread ahead of the filter, so its toasts run there. The subscription is kept in
     * alipayTask so onDestroy can cancel it.
     */
    private void payOrder(String orderData) {
        alipayTask = Alipay.pay(this, orderData).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<PayResult, Boolean>() {
                    @Override
                    public Boolean call(PayResult payResult) {
                        String resultInfo = payResult.getResult(); // 得到同步返回结果
                        String resultStatus = payResult.getResultStatus();
                        // The order-change event is posted for every result, successful or not,
                        // before the status is checked.
                        RxBus.getDefault().post(OrderChangeEvent.TAG, new OrderChangeEvent());
                        boolean paySuccess;
                        // 判断resultStatus 为“9000”则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            LogUtil.e(ServerActivity.this, "pay resultStatus：" + resultStatus);
                            Toast.makeText(ServerActivity.this, R.string.pay_ok, Toast.LENGTH_LONG)
                                    .show();
                            paySuccess = true;
                        } else {
                            // 判断resultStatus 为非“9000”则代表可能支付失败
                            // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准
                            if (TextUtils.equals(resultStatus, "8000")) {
                                LogUtil.e(ServerActivity.this, "支付失败：" + resultStatus);
                                ToastUtil.showToast("支付确认中：" + resultInfo);
                            } else {
                                // 其他值就可以判断为支付失败
                                LogUtil.e(ServerActivity.this, "支付失败：" + resultStatus);
                                ToastUtil.showToast(R.string.pay_error);
                            }
                            paySuccess = false;
                        }
                        // Only a 9000 status passes. Any other result ends the chain with no item,
                        // so onNext never runs and onCompleted opens the order list with status 1.
                        return paySuccess;
                    }
                })
                .subscribeOn(Schedulers.io())
                .map(new Func1<PayResult, String>() {
                    @Override
                    public String call(PayResult payResult) {
                        return payResult.getResult();
                    }
                })
                .map(new Func1<String, String>() {
                    @Override
                    public String call(String result) {
                        // Takes the nine characters after the out_trade_no=" marker. For example,
                        // a result containing out_trade_no="123456789" gives 123456789. The length
                        // is fixed at nine, whatever follows the marker.
                        int beginIndex = result.indexOf(TRADE_NO) + TRADE_NO.length();
                        int endIndex = beginIndex + 9;
                        return result.substring(beginIndex, endIndex);
                    }
                })
                .flatMap(new Func1<String, Observable<Response>>() {
                    @Override
                    public Observable<Response> call(String out_trade_code) {
                        return Api.getApi().pendingReceiving(out_trade_code);
                    }
                })
                .subscribe(new DefaultSubscriber<Response>() {

                    // Set only when pendingReceiving emits a response; it decides which order list
                    // status onCompleted opens.
                    private boolean paySuccess = false;

                    @Override
                    public void onCompleted() {
                        // Status 2 follows a response from pendingReceiving and status 1 any other
                        // ending; in both cases the activity finishes.
                        if (paySuccess) {
                            OrderListActivity.launchByStatus(ServerActivity.this, 2);
                        } else {
                            OrderListActivity.launchByStatus(ServerActivity.this, 1);
                        }
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // The order could not be marked paid: say why and go on as unconfirmed.
                        ToastUtil.showToast(e.getMessage());
                        // Routing through onCompleted makes the activity finish after an error
                        // just as after success, with paySuccess still as any earlier onNext left
                        // it.
                        onCompleted();
                    }

                    @Override
                    public void onNext(Response response) {
                        paySuccess = true;
                        super.onNext(response);
                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching the bridge and destroying the WebView keep pages from calling into the
        // finished activity; the view is also removed from its parent.
        webView.removeJavascriptInterface("acgn");
        webView.destroy();
        ViewGroup viewGroup = (ViewGroup) webView.getParent();
        if (viewGroup != null) {
            viewGroup.removeView(webView);
        }
        funmap.clear();
        // Cancelling a running payment chain keeps it from toasting, starting the order list or
        // calling finish on a destroyed activity.
        if (alipayTask != null && !alipayTask.isUnsubscribed()) {
            alipayTask.unsubscribe();
        }
    }

    /**
     * Drives the loading view from page progress; pages can also toggle the same view through
     * Client.loading.
     */
    public class WebChromeClient extends android.webkit.WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (newProgress == 100) {
                loading.setVisibility(View.GONE);
            } else {
                // Only a GONE view is shown again, so a view left INVISIBLE stays hidden during
                // loading.
                if (loading.getVisibility() == View.GONE)
                    loading.setVisibility(View.VISIBLE);
            }

            super.onProgressChanged(view, newProgress);
        }

    }

    class Client extends ClientPresenter {

        public Client(Activity activity) {
            super(activity);
        }

        @JavascriptInterface
        public void pay(String orderData) {
            payOrder(orderData);
        }

        @JavascriptInterface
        public boolean hasAlipay() {
            // True when CtxUtil.isAvailable reports that package on the device; pages can check it
            // before offering this payment option.
            return CtxUtil.isAvailable(activity, "com.eg.android.AlipayGphone");
        }

        @JavascriptInterface
        public void launchOrderListActivity() {
            OrderListActivity.launchByStatus(activity, 2);
        }

        @JavascriptInterface
        public void launchAddrManagerActivity(String funname) {
            // The callback name is stored before the screen starts so onActivityResult can find
            // it; a second call before the result replaces the first name.
            ServerActivity.this.funmap.put(REQUEST_ADDR_MANAGER_CODE, funname);
            AddressManagerActivity.launch(activity, REQUEST_ADDR_MANAGER_CODE);
        }

        @JavascriptInterface
        public void launchLoginActivity(String funname) {
            ServerActivity.this.funmap.put(REQUEST_LOGIN_CODE, funname);
            LoginActivity.launch(activity, REQUEST_LOGIN_CODE);
        }

        @JavascriptInterface
        public void launchProductListActivity() {
            ProductListActivity.launch(activity);
        }

        @JavascriptInterface
        public String getCookies() {
            return PrefUtil.getString(activity, "cookie");
        }

        @JavascriptInterface
        public void loading(final boolean visible) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {

                @Override
                public void run() {
                    // The view may already be gone when the runnable finally runs, so a null
                    // loading is skipped.
                    if (ServerActivity.this.loading != null) {
                        ServerActivity.this.loading.setVisibility(visible ? View.VISIBLE : View.GONE);
                    }
                }
            });
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, leaving the stored callback name in funmap.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_ADDR_MANAGER_CODE:
                    AddressModel addr = (AddressModel) data.getSerializableExtra("addresses");
                    // Example: with callback onAddress stored and address id 7, the page runs
                    // javascript:onAddress('7').
                    String js = String.format("javascript:%s('" + addr.getId() + "')",
                            funmap.get(REQUEST_ADDR_MANAGER_CODE));
                    // The entry is removed once used, so a later result for the same code needs a
                    // fresh Client call to register its callback.
                    funmap.remove(REQUEST_ADDR_MANAGER_CODE);
                    webView.loadUrl(js);
                    break;
                case REQUEST_LOGIN_CODE:
                    UserModel userModel = (UserModel) data.getSerializableExtra("user");
                    // The login callback is called with no arguments, e.g. javascript:onLogin().
                    js = String.format("javascript:%s()", funmap.get(REQUEST_LOGIN_CODE));
                    funmap.remove(REQUEST_LOGIN_CODE);
                    webView.loadUrl(js);
                    break;
            }
        }
    }
}
