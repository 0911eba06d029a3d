/*
 * Drives HomeActivity against the local server. The feed test first makes the server fail and
 * checks the retry view and error toast, then clears the fault, retries, and checks the loaded
 * list, the banner pager and its indicator. Other tests switch to the second tab with no stored
 * user, open the cart from two places, trigger feedback, and tap the hidden view seven times.
 * waitFor(() -> true) is used only to idle the main looper once after a click or page change. The
 * two helpers read the indicator by recording the circles it draws and find the page the pager
 * shows.
 */
package com.dormevo.app.acgnshop.presentation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dormevo.app.acgnshop.AppTestCase;
import com.dormevo.app.acgnshop.R;
import com.dormevo.app.acgnshop.presentation.view.activity.HomeActivity;
import com.dormevo.app.acgnshop.presentation.view.activity.LoginActivity;
import com.dormevo.app.acgnshop.presentation.view.activity.ServerActivity;
import com.dormevo.app.acgnshop.presentation.view.adapter.InfinitePagerAdapter;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * HomeActivity's two tabs: the home feed (after a server fault and a retry) and My without a user;
 * the cart, feedback and the hidden channel toast.
 */
public class HomeActivityTest extends AppTestCase {

    @Test
    public void homeFeedRetriesAfterFaultThenShowsBannersNoticeCategoriesAndCards() {
        // With fail set, the server answers with a fault, so the first load ends on the retry
        // view.
        server.fail = true;
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View retry = activity.findViewById(R.id.view_retry);
        waitFor(() -> retry.getVisibility() == View.VISIBLE);
        // The fault shows the error toast and hides the loading view.
        assertEquals("服务器错误", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.view_loading).getVisibility());

        server.fail = false;
        // The click reloads the feed. The fault is already cleared, so this load succeeds.
        retry.performClick();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(View.GONE, retry.getVisibility());
        // banners, notice, categories, 6 product cards, all products
        assertEquals(10, list.getAdapter().getItemCount());
        List<String> texts = texts(activity.findViewById(R.id.ptr_layout));
        assertTrue(texts.toString(), texts.contains("公告：新品上架：全场满199元包邮，下单即送限定贴纸！"));
        for (String category : new String[]{"手办模型", "动漫周边", "服饰配件", "书籍画集"}) {
            assertTrue(texts.toString(), texts.contains(category));
        }
        assertTrue(texts.toString(), texts.contains("星空少女 限定版手办"));
        assertTrue(texts.toString(), texts.contains("¥299.00"));

        // two banner pages that wrap around; the indicator draws one dot each and fills the current
        ViewPager banners = (ViewPager) activity.findViewById(R.id.viewpager);
        InfinitePagerAdapter pages = (InfinitePagerAdapter) banners.getAdapter();
        // The adapter repeats pages to wrap around, but it holds only two real banners.
        assertEquals(2, pages.getRealCount());
        View indicator = activity.findViewById(R.id.indicator);
        // The first page is current, so its dot is filled and drawn first.
        assertEquals("+-", dots(indicator));
        // Clicking the current banner opens ServerActivity on that banner's product page.
        current(banners).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ServerActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://store.webshop.example/web/index.html#!product/FIG-101", opened.getStringExtra("url"));

        // Passing false for smooth scroll makes the jump immediate. The following idle lets the
        // indicator redraw.
        banners.setCurrentItem(banners.getCurrentItem() + 1, false);
        waitFor(() -> true);
        assertEquals("-+", dots(indicator));
        current(banners).performClick();
        assertTrue(shadowOf(activity).getNextStartedActivity().getStringExtra("url").endsWith("BOK-111"));
        banners.setCurrentItem(banners.getCurrentItem() + 1, false);
        // Two steps forward from the first of two real pages maps back to real position 0, which
        // shows the wrap-around.
        assertEquals(0, pages.getRealPosition(banners.getCurrentItem()));
    }

    @Test
    public void myTabShowsLoginPromptWithoutStoredUser() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.container)).setCurrentItem(1);
        waitFor(() -> true);
        assertFalse(activity.getSupportActionBar().isShowing());
        TextView login = (TextView) activity.findViewById(R.id.login);
        assertEquals(View.VISIBLE, login.getVisibility());
        assertEquals("登录 / 注册", login.getText().toString());
        // Every view that needs a user stays hidden while only the login prompt shows.
        for (int id : new int[]{R.id.user_name, R.id.logout, R.id.wait_pay_layout, R.id.complete_layout}) {
            assertEquals(View.GONE, activity.findViewById(id).getVisibility());
        }
        login.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void cartFromToolbarAndMyTabFeedbackAndHiddenChannelToast() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The toolbar's right view opens the cart page in ServerActivity.
        activity.findViewById(R.id.toolbar_right).performClick();
        Intent cart = shadowOf(activity).getNextStartedActivity();
        assertEquals(ServerActivity.class.getName(), cart.getComponent().getClassName());
        assertEquals("https://store.webshop.example/web/index.html#!cart", cart.getStringExtra("url"));

        ((ViewPager) activity.findViewById(R.id.container)).setCurrentItem(1);
        waitFor(() -> true);
        activity.findViewById(R.id.my_cart).performClick();
        waitFor(() -> true);
        // The cart entry on the second tab opens the same URL as the toolbar.
        assertEquals(cart.getStringExtra("url"), shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
        activity.findViewById(R.id.feedback).performClick();
        waitFor(() -> true);
        // The feedback click's effect is read from the FeedbackAgent log, at index 1 of that tag's
        // entries.
        assertEquals("startFeedbackActivity", ShadowLog.getLogsForTag("FeedbackAgent").get(1).msg);

        // the channel toast needs seven quick taps
        View unknown = activity.findViewById(R.id.unknown);
        // Six taps, each followed by an idle, show no toast; only the seventh does.
        for (int i = 0; i < 6; i++) {
            unknown.performClick();
            waitFor(() -> true);
        }
        assertNull(ShadowToast.getLatestToast());
        unknown.performClick();
        waitFor(() -> true);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("channel: "));
    }

    /** The indicator's dots as drawn: '+' for the filled one, '-' for the others. */
    private static String dots(View indicator) {
        StringBuilder drawn = new StringBuilder();
        // A Canvas subclass records each drawCircle call; other drawing calls are ignored. A
        // circle counts as filled when its paint is opaque white.
        indicator.draw(new Canvas() {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                drawn.append(paint.getColor() == 0xffffffff ? '+' : '-');
            }
        });
        return drawn.toString();
    }

    /** The page view the pager shows now. */
    private static View current(ViewPager pager) {
        // The pager lays pages side by side and scrolls itself, so the page whose left edge equals
        // scrollX is the one shown.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getScrollX()) {
                return page;
            }
        }
        throw new AssertionError("no current page");
    }
}
