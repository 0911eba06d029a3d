package com.dormevo.app.acgnshop.presentation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dormevo.app.acgnshop.R;
import com.dormevo.app.acgnshop.presentation.view.activity.HomeActivity;
import com.dormevo.app.acgnshop.presentation.view.activity.OrderListActivity;
import com.dormevo.app.acgnshop.presentation.view.activity.ServerActivity;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Jobs 9 and 10: the My tab's order rows and badges, the order list of each status and its actions. */
public class OrderListTest extends ScreenTestCase {

    private HomeActivity myTab() {
        logIn();
        HomeActivity home = start(HomeActivity.class, new Intent(app, HomeActivity.class));
        ((ViewPager) home.findViewById(R.id.container)).setCurrentItem(1);
        waitFor(() -> texts(home).contains("你好，测试用户"));
        return home;
    }

    /** Opens the order list from a row of the My tab and waits for its first answer. */
    private OrderListActivity open(HomeActivity home, int row) {
        home.findViewById(row).performClick();
        OrderListActivity list = startNext(OrderListActivity.class);
        waitFor(() -> list.findViewById(R.id.view_loading).getVisibility() != View.VISIBLE);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        return list;
    }

    private static RecyclerView recycler(OrderListActivity list) {
        return (RecyclerView) list.findViewById(R.id.recycler_view);
    }

    /** Each card as "created time: status buttons". */
    private List<String> cards(OrderListActivity list) {
        RecyclerView recycler = recycler(list);
        List<String> cards = new ArrayList<>();
        for (int i = 0; i < recycler.getAdapter().getItemCount(); i++) {
            recycler.scrollToPosition(i);
            int position = i;
            waitFor(() -> recycler.findViewHolderForAdapterPosition(position) != null);
            View card = recycler.findViewHolderForAdapterPosition(i).itemView;
            String text = ((TextView) card.findViewById(R.id.order_time)).getText() + ":";
            for (int id : new int[]{R.id.order_button1, R.id.order_button2}) {
                TextView button = (TextView) card.findViewById(id);
                text += button.getVisibility() == View.VISIBLE ? " " + button.getText() : "";
            }
            cards.add(text);
        }
        return cards;
    }

    private String card(String id, String buttons) {
        return server.order(id).get("created_at").getAsString() + ": " + buttons;
    }

    private static View button(OrderListActivity list, int position, int id) {
        return recycler(list).findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static String badge(HomeActivity home, int layout, int text) {
        return home.findViewById(layout).getVisibility() == View.VISIBLE
                ? ((TextView) home.findViewById(text)).getText().toString() : "";
    }

    /** wait pay, wait shipping, wait confirm, complete; "" where the badge is hidden. */
    private static List<String> badges(HomeActivity home) {
        return Arrays.asList(badge(home, R.id.wait_pay_layout, R.id.wait_pay_status),
                badge(home, R.id.wait_shipping_layout, R.id.wait_shipping_status),
                badge(home, R.id.wait_confirm_layout, R.id.wait_confirm_status),
                badge(home, R.id.complete_layout, R.id.complete_status));
    }

    @Test
    public void eachStatusListsTheServersOrdersWithItsButtons() {
        HomeActivity home = myTab();
        String pay = "取消订单 立即付款";
        String ship = "联系客服";
        String confirm = "查看物流 确认收货";
        String after = "联系售后";

        OrderListActivity all = open(home, R.id.all_order);
        assertTrue(texts(all).contains("全部订单"));
        assertEquals(Arrays.asList(card("100000005", pay), card("100000004", pay), card("100000003", ship),
                card("100000002", confirm), card("100000001", after)), cards(all));

        OrderListActivity waitPay = open(home, R.id.wait_pay);
        assertTrue(texts(waitPay).contains("待付款"));
        assertEquals(Arrays.asList(card("100000005", pay), card("100000004", pay)), cards(waitPay));
        assertEquals(Arrays.asList(card("100000003", ship)), cards(open(home, R.id.wait_shipping)));
        assertEquals(Arrays.asList(card("100000002", confirm)), cards(open(home, R.id.wait_confirm)));
        assertEquals(Arrays.asList(card("100000001", after)), cards(open(home, R.id.after_sale)));
    }

    @Test
    public void actionsChangeTheServersOrderAndRefreshListAndBadges() {
        HomeActivity home = myTab();
        assertEquals(Arrays.asList("2", "1", "1", "1"), badges(home));

        // cancel the older unpaid order
        OrderListActivity waitPay = open(home, R.id.wait_pay);
        button(waitPay, 1, R.id.order_button1).performClick();
        waitFor(() -> recycler(waitPay).getAdapter().getItemCount() == 1);
        assertEquals(-1, server.order("100000004").get("status").getAsInt());
        waitFor(() -> badges(home).get(0).equals("1"));

        // pay opens the store's checkout page for that order
        button(waitPay, 0, R.id.order_button2).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ServerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://store.webshop.example/web/index.html#!checkout/100000005", next.getStringExtra("url"));

        OrderListActivity waitConfirm = open(home, R.id.wait_confirm);
        button(waitConfirm, 0, R.id.order_button2).performClick();
        waitFor(() -> recycler(waitConfirm).getAdapter().getItemCount() == 0);
        assertEquals(0, server.order("100000002").get("status").getAsInt());
        waitFor(() -> badges(home).equals(Arrays.asList("1", "1", "", "2")));

        // a remark: refused while empty, then sent
        OrderListActivity waitShipping = open(home, R.id.wait_shipping);
        button(waitShipping, 0, R.id.order_button2).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Fragment fragment = waitShipping.getSupportFragmentManager().findFragmentById(R.id.order_list_fragment);
        DialogFragment dialog = (DialogFragment) fragment.getChildFragmentManager()
                .findFragmentByTag("OrderListFragment_InputDialog");
        dialog.getDialog().findViewById(R.id.right).performClick();
        assertEquals("输入内容不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.getDialog().isShowing());
        assertEquals(0, server.order("100000003").getAsJsonArray("comments").size());

        ((EditText) dialog.getDialog().findViewById(R.id.editText)).setText("请尽快发货");
        dialog.getDialog().findViewById(R.id.right).performClick();
        waitFor(() -> server.order("100000003").getAsJsonArray("comments").size() == 1);
        JsonElement comment = server.order("100000003").getAsJsonArray("comments").get(0);
        assertEquals("请尽快发货", comment.getAsJsonObject().get("comment").getAsString());
        waitFor(() -> dialog.getDialog() == null || !dialog.getDialog().isShowing());
        assertFalse(dialog.isAdded());
    }
}
