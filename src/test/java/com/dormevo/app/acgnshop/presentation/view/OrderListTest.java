/*
 * Tests the My tab's order rows and status badges and the order list that each row opens, against
 * the orders held by the server. myTab logs in and shows the tab, and open taps a row and starts
 * the list it asked for, waiting until loading ends. cards renders every card as "created time:
 * visible buttons" so a whole list can be compared with one assertEquals, and expected builds the
 * same string from the server's record. badges reads the four counters, and the action test
 * watches them follow each change that a list button makes on the server.
 */
package com.dormevo.app.acgnshop.presentation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dormevo.app.acgnshop.R;
import com.dormevo.app.acgnshop.presentation.view.activity.HomeActivity;
import com.dormevo.app.acgnshop.presentation.view.activity.OrderListActivity;
import com.dormevo.app.acgnshop.presentation.view.activity.ServerActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The My tab's order rows and badges, the order list of each status and its actions. */
public class OrderListTest extends ScreenTestCase {

    private HomeActivity myTab() {
        logIn();
        HomeActivity home = start(HomeActivity.class, new Intent(app, HomeActivity.class));
        ((ViewPager) home.findViewById(R.id.container)).setCurrentItem(1);
        waitFor(() -> texts(home).contains("你好，测试用户"));
        return home;
    }

    /** Opens the order list from a row of the My tab and waits for its answer. */
    private OrderListActivity open(HomeActivity home, int row) {
        home.findViewById(row).performClick();
        // A row tap only records the intent; startNext checks its class and starts it.
        OrderListActivity list = startNext(OrderListActivity.class);
        // The list is read only after loading ends, so an empty adapter means the server had no
        // orders of that status.
        waitFor(() -> list.findViewById(R.id.view_loading).getVisibility() != View.VISIBLE);
        return list;
    }

    private static RecyclerView recycler(OrderListActivity list) {
        return (RecyclerView) list.findViewById(R.id.recycler_view);
    }

    /** The card's view at that position, scrolled to until it is bound. */
    private View card(OrderListActivity list, int position) {
        RecyclerView recycler = recycler(list);
        recycler.scrollToPosition(position);
        // The holder appears only after the scroll's layout pass, so a card off screen is bound
        // before it is read.
        waitFor(() -> recycler.findViewHolderForAdapterPosition(position) != null);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Each card as "created time: visible buttons". */
    private List<String> cards(OrderListActivity list) {
        List<String> cards = new ArrayList<>();
        for (int i = 0; i < recycler(list).getAdapter().getItemCount(); i++) {
            View card = card(list, i);
            // For example, a card that waits for payment gives "<created time>: 取消订单 立即付款", and
            // one with only the second button visible gives a single button text after the colon.
            String text = ((TextView) card.findViewById(R.id.order_time)).getText() + ":";
            for (int id : new int[]{R.id.order_button1, R.id.order_button2}) {
                TextView button = (TextView) card.findViewById(id);
                // A hidden button adds nothing, so the string lists only the buttons a user can
                // see.
                text += button.getVisibility() == View.VISIBLE ? " " + button.getText() : "";
            }
            cards.add(text);
        }
        return cards;
    }

    private String expected(String id, String buttons) {
        // This matches cards only while the card shows created_at unchanged in order_time; any
        // date formatting on the card would break every comparison.
        return server.order(id).get("created_at").getAsString() + ": " + buttons;
    }

    /** wait pay, wait shipping, wait confirm, complete; "" where the badge is hidden. */
    private static List<String> badges(HomeActivity home) {
        List<String> badges = new ArrayList<>();
        int[] ids = {R.id.wait_pay_layout, R.id.wait_pay_status, R.id.wait_shipping_layout, R.id.wait_shipping_status,
                R.id.wait_confirm_layout, R.id.wait_confirm_status, R.id.complete_layout, R.id.complete_status};
        // The ids come in layout/status pairs, hence the step of 2: i is the layout that hides the
        // badge, and i + 1 is the text with the count.
        for (int i = 0; i < ids.length; i += 2) {
            // A hidden layout yields "", so a status with no orders reads as an empty string and
            // not as "0".
            badges.add(home.findViewById(ids[i]).getVisibility() == View.VISIBLE
                    ? ((TextView) home.findViewById(ids[i + 1])).getText().toString() : "");
        }
        return badges;
    }

    @Test
    public void eachStatusListsTheServersOrdersWithItsButtons() {
        HomeActivity home = myTab();
        String pay = "取消订单 立即付款";
        String confirm = "查看物流 确认收货";

        OrderListActivity all = open(home, R.id.all_order);
        assertTrue(texts(all).contains("全部订单"));
        // Newest first: the two orders waiting for payment carry cancel and pay, then waiting for
        // shipment, waiting for confirmation and completed, each with its own buttons.
        assertEquals(Arrays.asList(expected("100000005", pay), expected("100000004", pay), expected("100000003", "联系客服"),
                expected("100000002", confirm), expected("100000001", "联系售后")), cards(all));

        OrderListActivity waitPay = open(home, R.id.wait_pay);
        assertTrue(texts(waitPay).contains("待付款"));
        assertEquals(Arrays.asList(expected("100000005", pay), expected("100000004", pay)), cards(waitPay));
        assertEquals(Arrays.asList(expected("100000003", "联系客服")), cards(open(home, R.id.wait_shipping)));
        assertEquals(Arrays.asList(expected("100000002", confirm)), cards(open(home, R.id.wait_confirm)));
        assertEquals(Arrays.asList(expected("100000001", "联系售后")), cards(open(home, R.id.after_sale)));
    }

    @Test
    public void actionsChangeTheServersOrderAndRefreshListAndBadges() {
        HomeActivity home = myTab();
        // Seed counts: two waiting for payment and one each for shipment, confirmation and
        // completed.
        assertEquals(Arrays.asList("2", "1", "1", "1"), badges(home));

        OrderListActivity waitPay = open(home, R.id.wait_pay);
        // Card 1 is order 100000004; its first button cancels it, and the list reloads without it.
        card(waitPay, 1).findViewById(R.id.order_button1).performClick();
        waitFor(() -> recycler(waitPay).getAdapter().getItemCount() == 1);
        assertEquals(-1, server.order("100000004").get("status").getAsInt());
        // The badge is updated asynchronously after the change, so it is waited for and not
        // asserted at once.
        waitFor(() -> badges(home).get(0).equals("1"));

        // Card 0 is now order 100000005; its pay button opens ServerActivity on the checkout page
        // that ends with the order id, and no request changes the order.
        card(waitPay, 0).findViewById(R.id.order_button2).performClick();
        Intent pay = shadowOf(app).getNextStartedActivity();
        assertEquals(ServerActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("https://store.webshop.example/web/index.html#!checkout/100000005", pay.getStringExtra("url"));

        OrderListActivity waitConfirm = open(home, R.id.wait_confirm);
        card(waitConfirm, 0).findViewById(R.id.order_button2).performClick();
        waitFor(() -> recycler(waitConfirm).getAdapter().getItemCount() == 0);
        // Confirming receipt stores status 0 on the server, which the badges count as completed.
        assertEquals(0, server.order("100000002").get("status").getAsInt());
        // Waiting for confirmation drops to zero, so its badge hides (""), and completed rises
        // from 1 to 2; the payment count stays at 1 from the cancel above.
        waitFor(() -> badges(home).equals(Arrays.asList("1", "1", "", "2")));

        // a remark: refused while empty, then sent
        OrderListActivity waitShipping = open(home, R.id.wait_shipping);
        card(waitShipping, 0).findViewById(R.id.order_button2).performClick();
        // The idle lets the input dialog's fragment transaction commit before the lookup by tag.
        waitFor(() -> true);
        DialogFragment dialog = (DialogFragment) waitShipping.getSupportFragmentManager()
                .findFragmentById(R.id.order_list_fragment).getChildFragmentManager()
                .findFragmentByTag("OrderListFragment_InputDialog");
        // Sending with empty input is refused locally: a toast, the dialog stays open and no
        // request is sent.
        dialog.getDialog().findViewById(R.id.right).performClick();
        assertEquals("输入内容不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.getDialog().isShowing());
        ((EditText) dialog.getDialog().findViewById(R.id.editText)).setText("请尽快发货");
        dialog.getDialog().findViewById(R.id.right).performClick();
        // The dialog leaves once the remark is accepted; the server's copy arrives asynchronously,
        // so it is waited for separately.
        waitFor(() -> !dialog.isAdded());
        waitFor(() -> server.order("100000003").getAsJsonArray("comments").size() == 1);
        assertEquals("请尽快发货", server.order("100000003").getAsJsonArray("comments").get(0)
                .getAsJsonObject().get("comment").getAsString());
    }
}
