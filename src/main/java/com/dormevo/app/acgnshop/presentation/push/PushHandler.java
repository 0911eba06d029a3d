/*
 * Turns a push payload string into a system notification. parse reads the JSON envelope and checks
 * its type, support_version and data fields. handleMsg then uses the type to choose a bean class,
 * parses data into it with Gson and checks that the bean's required field is set. It builds the
 * matching PendingIntent from WebActivity or ServerActivity, and makeNotification posts it. Any
 * failed check logs an error and returns without showing anything.
 */
package com.dormevo.app.acgnshop.presentation.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;

import com.dormevo.app.acgnshop.R;
import com.dormevo.app.acgnshop.presentation.push.bean.OrderDetailData;
import com.dormevo.app.acgnshop.presentation.push.bean.ProductDetailData;
import com.dormevo.app.acgnshop.presentation.push.bean.WebData;
import com.dormevo.app.acgnshop.presentation.view.activity.ServerActivity;
import com.dormevo.app.acgnshop.presentation.view.activity.WebActivity;
import com.google.gson.Gson;

import java.util.UUID;

import org.json.JSONObject;

public class PushHandler {

    private static final String TAG = "PushHandler";

    /**
     * Web->消息
     */
    private static final int TYPE_WEB = 3;
    /**
     * 商品详情->消息
     */
    private static final int TYPE_PRODUCT_DETAIL = 2;

    /**
     * 订单详情->消息
     */
    private static final int TYPE_ORDER_DETAIL = 1;

    /**
     * A malformed payload makes new JSONObject throw JSONException, which reaches the caller
     * through the throws clause.
     */
    public static void parse(Context context, String payload) throws Exception {
        if (TextUtils.isEmpty(payload)) {
            Log.e(TAG, "payload is empty !!!");
            return;
        }
        JSONObject jsonObject = new JSONObject(payload);
        // A missing type becomes 0, so the -1 check below only rejects an explicit -1. A type of 0
        // passes here but matches no case in handleMsg, so nothing is shown.
        int type = jsonObject.optInt("type", 0);
        if (type == -1) {
            Log.e(TAG, "payload type no value !!! ");
            return;
        }
        // A missing or zero support_version is rejected. A negative value passes the version gate
        // below, because 5 < -1 is false.
        int supportVersion = jsonObject.optInt("support_version", 0);
        if (supportVersion == 0) {
            Log.e(TAG, "payload supportVersion no value !!! ");
            return;
        }
        // optString gives "" when data is absent. When data is a nested object, it gives that
        // object's JSON text, which Gson parses later.
        String data = jsonObject.optString("data");
        if (TextUtils.isEmpty(data)) {
            Log.e(TAG, "payload data is empty !!!");
            return;
        }
        // app version is 5
        if (5 < supportVersion) {
            Log.e(TAG, "payload supportVersion(" + supportVersion + ") > appVersion(5).");
            return;
        }
        handleMsg(context, type, data);
    }

    /**
     * Posts one notification that opens intent when it is tapped.
     */
    private static void makeNotification(Context context, String title, String desc, PendingIntent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setContentTitle(title)
                .setContentIntent(intent)
                .setContentText(desc)
                .setWhen(System.currentTimeMillis())//通知产生的时间，会在通知信息里显示
                .setPriority(NotificationCompat.PRIORITY_LOW);//设置该通知优先级
        // Lollipop and later use the dedicated notify icon, and older releases use the launcher
        // icon.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setSmallIcon(R.drawable.ic_notify);
        } else {
            builder.setSmallIcon(R.drawable.ic_launcher);
        }
        Notification notification = builder.build();
        // FLAG_AUTO_CANCEL removes the notification once the user taps it.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        // 通过builder.build()方法生成Notification对象,并发送通知
        manager.notify(UUID.randomUUID().hashCode(), notification);
    }

    /**
     * 处理推送消息
     */
    private static void handleMsg(Context context, int type, String data) {
        // Builds a new Gson for each message. Each case needs a different non-empty key field:
        // url, sku or increment_id. A type not listed falls out of the switch silently.
        Gson gson = new Gson();
        switch (type) {
            case TYPE_WEB:
                WebData webData = gson.fromJson(data, WebData.class);
                if (TextUtils.isEmpty(webData.getUrl())) {
                    Log.e(TAG, "payload type TYPE_WEB url is empty !!!");
                    return;
                }
                PendingIntent intent = WebActivity.createUrlPendingIntent(context, webData.getUrl());
                makeNotification(context, webData.getTitle(), webData.getDesc(), intent);
                break;
            case TYPE_PRODUCT_DETAIL:
                ProductDetailData productDetailData = gson.fromJson(data, ProductDetailData.class);
                if (TextUtils.isEmpty(productDetailData.getSku())) {
                    Log.e(TAG, "payload type TYPE_PRODUCT_DETAIL sku is empty !!!");
                    return;
                }
                PendingIntent pendingIntent = ServerActivity.createProductDetailPendingIntent(context, productDetailData.getSku());
                makeNotification(context, productDetailData.getTitle(), productDetailData.getDesc(), pendingIntent);
                break;
            case TYPE_ORDER_DETAIL:
                OrderDetailData orderData = gson.fromJson(data, OrderDetailData.class);
                if (TextUtils.isEmpty(orderData.getIncrement_id())) {
                    Log.e(TAG, "payload type TYPE_ORDER_DETAIL increment_id is empty !!!");
                    return;
                }
                // Reuses the pendingIntent variable declared in the TYPE_PRODUCT_DETAIL case,
                // because all switch cases share one scope.
                pendingIntent = ServerActivity.createOrderDetailPendingIntent(context, orderData.getIncrement_id());
                makeNotification(context, orderData.getTitle(), orderData.getDesc(), pendingIntent);
                break;
        }
    }
}
