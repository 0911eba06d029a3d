/*
 * Drives the order-details screen through Robolectric and checks it against the server's seed
 * orders. tapOrder logs in, opens the all-orders list and captures the intent that a card tap
 * records, then details starts that intent and waits until the loading view hides. The tests read
 * the shown texts, send an after-sale remark through the input dialog, force a failed load and
 * retry it, cancel an order, and follow the shipping button into the shipment records. Every
 * screen goes through start or startNext from ScreenTestCase, so each one is destroyed after its
 * test.
 */
package com.dormevo.app.acgnshop.presentation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.dormevo.app.acgnshop.R;
import com.dormevo.app.acgnshop.presentation.view.activity.OrderDetailsActivity;
import com.dormevo.app.acgnshop.presentation.view.activity.OrderListActivity;
import com.dormevo.app.acgnshop.presentation.view.activity.ServerActivity;
import com.dormevo.app.acgnshop.presentation.view.activity.ShipmentActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Order details opened from the order list or a notification, and the shipment records. */
public class OrderDetailsTest extends ScreenTestCase {

    /** Logs in, opens all orders and taps the card at that position (newest first: 0 is 100000005). */
    private Intent tapOrder(int position) {
        logIn();
        OrderListActivity list = start(OrderListActivity.class, new Intent(app, OrderListActivity.class));
        RecyclerView recycler = (RecyclerView) list.findViewById(R.id.recycler_view);
        // Waiting for all five seed orders first means a position always names the same order; on
        // a partly loaded list the same tap could hit another card.
        waitFor(() -> recycler.getAdapter().getItemCount() == 5);
        recycler.scrollToPosition(position);
        // RecyclerView binds a holder only on a layout pass after the scroll, so
        // findViewHolderForAdapterPosition stays null until the wait has let the main looper run.
        waitFor(() -> recycler.findViewHolderForAdapterPosition(position) != null);
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Under Robolectric the click does not start the screen but only records the intent; the
        // caller starts it itself through details.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    private OrderDetailsActivity details(Intent intent) {
        OrderDetailsActivity details = start(OrderDetailsActivity.class, intent);
        // A hidden loading view means the request has ended, whether it succeeded or failed, and
        // the retry case relies on exactly that.
        waitFor(() -> details.findViewById(R.id.view_loading).getVisibility() != View.VISIBLE);
        return details;
    }

    @Test
    public void showOrderProductsAndRemarksAndRetryAfterAFault() {
        // Position 4 is the oldest card, order 100000001, which is completed, so its second button
        // is the after-sale action.
        Intent intent = tapOrder(4);
        OrderDetailsActivity details = details(intent);
        List<String> texts = texts(details);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("订单号：100000001", "已完成",
                "星空少女 限定版手办", "森林精灵 钥匙扣", "实付金额：¥329.0", "收到了，包装很好", "联系售后")));

        // an after-sale remark is sent and shows once the details reload
        details.findViewById(R.id.order_button2).performClick();
        // The always-true wait still idles the looper, so the dialog's fragment transaction is
        // committed before the lookup below.
        waitFor(() -> true);
        // The dialog is a child fragment of the fragment in fragment_container and is found only
        // by this tag; a wrong tag yields null and the next line throws.
        DialogFragment dialog = (DialogFragment) details.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container).getChildFragmentManager()
                .findFragmentByTag("OrderDetailsFragment_InputDialog");
        ((EditText) dialog.getDialog().findViewById(R.id.editText)).setText("想换个颜色");
        dialog.getDialog().findViewById(R.id.right).performClick();
        waitFor(() -> texts(details).contains("想换个颜色"));
        // Two comments: the one the seed order already holds plus the remark just sent.
        assertEquals(2, server.order("100000001").getAsJsonArray("comments").size());

        server.fail = true;
        // The same intent opens a second details screen, and its load meets the failing server.
        OrderDetailsActivity failed = details(intent);
        assertEquals(View.VISIBLE, failed.findViewById(R.id.view_retry).getVisibility());
        assertEquals("服务器错误", ShadowToast.getTextOfLatestToast());
        server.fail = false;
        // With the failure switched off, the retry click reloads; once loading ends, the retry
        // view must be GONE again.
        failed.findViewById(R.id.view_retry).performClick();
        waitFor(() -> failed.findViewById(R.id.view_loading).getVisibility() != View.VISIBLE);
        assertEquals(View.GONE, failed.findViewById(R.id.view_retry).getVisibility());
    }

    @Test
    public void cancelHereLeavesTheCancelledOrderWithoutActions() {
        // Position 1 is order 100000004, which still waits for payment, so button1 is its cancel
        // action.
        OrderDetailsActivity details = details(tapOrder(1));
        details.findViewById(R.id.order_button1).performClick();
        waitFor(() -> texts(details).contains("已取消"));
        // The server stores -1 as the cancelled status.
        assertEquals(-1, server.order("100000004").get("status").getAsInt());
        assertFalse(texts(details).contains("取消订单") || texts(details).contains("立即付款"));
        // BackActivity: the toolbar's back icon closes the screen.
        details.findViewById(R.id.toolbar_left).performClick();
        assertTrue(details.isFinishing());
    }

    @Test
    public void checkShippingListsTheShipmentRecords() {
        // Opened from a notification: its order holds only the id (status 0) until the details arrive.
        logIn();
        // The second intent saved in the notification's pending intent is the details screen; it
        // is started here in place of a list tap.
        OrderDetailsActivity details = details(shadowOf(ServerActivity.createOrderDetailPendingIntent(app,
                "100000002")).getSavedIntents()[1]);
        assertTrue(texts(details).contains("订单号：100000002"));
        // Order 100000002 waits for confirmation, so button1 is the shipping action; it shows only
        // once the loaded details have replaced the id-only order.
        assertEquals(View.VISIBLE, details.findViewById(R.id.order_button1).getVisibility());
        details.findViewById(R.id.order_button1).performClick();
        ShipmentActivity shipment = startNext(ShipmentActivity.class);
        RecyclerView records = (RecyclerView) shipment.findViewById(R.id.recycler_view);
        // Two rows means the shipment answer has been bound, and only then are the record texts
        // read.
        waitFor(() -> records.getAdapter().getItemCount() == 2);
        List<String> texts = texts(shipment);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("物流信息", "快件到达深圳转运中心",
                "2016-04-12 08:40:00", "快件已从杭州发出", "2016-04-11 19:00:00")));
    }
}
