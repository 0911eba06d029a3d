/*
 * Checks how PushHandler turns a JSON push payload into a notification. Each case clears the
 * notification manager, parses one payload, and inspects the single notification posted. Its
 * content intent carries a stack: the home activity first, then the screen the payload points at.
 * One test reaches the handler through the push broadcast instead of a direct call. The other
 * cases cover malformed, incomplete or over-versioned payloads, which must post nothing.
 */
package com.dormevo.app.acgnshop.presentation.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.dormevo.app.acgnshop.AppTestCase;
import com.dormevo.app.acgnshop.domain.Const;
import com.dormevo.app.acgnshop.presentation.model.OrderModel;
import com.dormevo.app.acgnshop.presentation.view.activity.HomeActivity;
import com.dormevo.app.acgnshop.presentation.view.activity.OrderDetailsActivity;
import com.dormevo.app.acgnshop.presentation.view.activity.ServerActivity;
import com.dormevo.app.acgnshop.presentation.view.activity.WebActivity;

import java.util.List;

import org.junit.Test;

public class PushHandlerTest extends AppTestCase {

    private NotificationManager manager() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static String payload(int type, String version, String data) {
        // A null version leaves out support_version. The version is inserted as a raw JSON number,
        // and data is spliced into the data object after the fixed title and desc.
        return "{\"type\":" + type + (version == null ? "" : ",\"support_version\":" + version)
                + ",\"data\":{\"title\":\"标题\",\"desc\":\"内容\"," + data + "}}";
    }

    /** Parses the payload and returns the intent its new notification opens (home stacked below). */
    private Intent target(String payload) throws Exception {
        // Clearing first makes posted see only the notification this payload creates.
        manager().cancelAll();
        PushHandler.parse(app, payload);
        return posted();
    }

    private Intent posted() {
        List<Notification> all = shadowOf(manager()).getAllNotifications();
        assertEquals(1, all.size());
        Notification notification = all.get(0);
        assertEquals("标题", shadowOf(notification).getContentTitle().toString());
        // The pending intent holds two intents. Index 0 must be HomeActivity, so going back from
        // the target lands on the home screen; index 1 is returned.
        Intent[] intents = shadowOf(notification.contentIntent).getSavedIntents();
        assertEquals(HomeActivity.class.getName(), intents[0].getComponent().getClassName());
        return intents[1];
    }

    @Test
    public void webProductAndOrderPayloadsOpenTheirScreens() throws Exception {
        // Type 3 opens WebActivity with the payload's url copied into the "url" extra.
        Intent web = target(payload(3, "5", "\"url\":\"https://news.example/a.html\""));
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://news.example/a.html", web.getStringExtra("url"));

        // Type 2 opens ServerActivity with a product page URL built from the sku.
        Intent product = target(payload(2, "1", "\"sku\":\"SKU-101\""));
        assertEquals(ServerActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("https://store.webshop.example/web/index.html#!product/SKU-101", product.getStringExtra("url"));

        // Type 1 opens OrderDetailsActivity with a serialized OrderModel under "Order", whose id
        // is the increment_id.
        Intent order = target(payload(1, "5", "\"increment_id\":\"100000003\""));
        assertEquals(OrderDetailsActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("100000003", ((OrderModel) order.getSerializableExtra("Order")).getId());
    }

    @Test
    public void pushBroadcastReachesTheHandlerAndMalformedOnesAreDropped() {
        // The malformed payload goes first. The well-formed one after it must still post, so a
        // parse failure does not stop the receiver.
        app.sendBroadcast(new Intent(Const.Action.ACTION_PUSH).putExtra("payload", "{not json"));
        app.sendBroadcast(new Intent(Const.Action.ACTION_PUSH)
                .putExtra("payload", payload(1, "5", "\"increment_id\":\"100000003\"")));
        // Idling delivers the queued broadcasts to the registered receiver.
        shadowOf(Looper.getMainLooper()).idle();
        Intent order = posted();
        assertEquals(OrderDetailsActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("100000003", ((OrderModel) order.getSerializableExtra("Order")).getId());
    }

    @Test
    public void incompleteOrTooNewPayloadsPostNothing() throws Exception {
        // The cases are an empty string, a missing support_version, version 6 (while 5 posts
        // elsewhere), and an empty url, sku or increment_id. Each one posts nothing.
        PushHandler.parse(app, "");
        PushHandler.parse(app, payload(3, null, "\"url\":\"https://news.example/a.html\""));
        PushHandler.parse(app, payload(3, "6", "\"url\":\"https://news.example/a.html\""));
        PushHandler.parse(app, payload(3, "5", "\"url\":\"\""));
        PushHandler.parse(app, payload(2, "5", "\"sku\":\"\""));
        PushHandler.parse(app, payload(1, "5", "\"increment_id\":\"\""));
        assertEquals(0, shadowOf(manager()).size());
    }
}
