/*
 * Tests the product list opened from the home feed, in two ways: the feed's last row opens all
 * products with paging, and a category tile opens one category. home starts HomeActivity and waits
 * until its feed has loaded. The paging test scrolls to the load-more row so that binding it
 * fetches page 2, then checks that a short page ends paging and that a product tap opens its page
 * in ServerActivity.
 */
package com.dormevo.app.acgnshop.presentation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.dormevo.app.acgnshop.R;
import com.dormevo.app.acgnshop.presentation.view.activity.HomeActivity;
import com.dormevo.app.acgnshop.presentation.view.activity.ProductListActivity;
import com.dormevo.app.acgnshop.presentation.view.activity.ServerActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The product list, all products or one category, opened from the home feed. */
public class ProductListTest extends ScreenTestCase {

    private HomeActivity home() {
        HomeActivity home = start(HomeActivity.class, new Intent(app, HomeActivity.class));
        // The category text appears only after the feed answer is bound, so the rows below exist
        // when the tests read them.
        waitFor(() -> texts(home).contains("动漫周边"));
        return home;
    }

    private static RecyclerView list(ProductListActivity activity) {
        return (RecyclerView) activity.findViewById(R.id.recycler_view);
    }

    @Test
    public void allProductsLoadPage2AtTheLoadMoreRowThenEnd() {
        HomeActivity home = home();
        RecyclerView feed = (RecyclerView) home.findViewById(R.id.recycler_view);
        // The feed's last row is the entry to the full product list.
        int last = feed.getAdapter().getItemCount() - 1;
        feed.scrollToPosition(last);
        waitFor(() -> feed.findViewHolderForAdapterPosition(last) != null);
        feed.findViewHolderForAdapterPosition(last).itemView.performClick();

        ProductListActivity activity = startNext(ProductListActivity.class);
        RecyclerView list = list(activity);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertTrue(texts(activity).contains("全部商品"));
        assertTrue(texts(activity).contains("星空少女 限定版手办"));
        // page 1 (10 products) and the load-more row, which is not bound yet
        assertEquals(11, list.getAdapter().getItemCount());
        // The load-more row is still off screen and unbound, so page 2 has not been requested yet.
        assertEquals(null, list.findViewHolderForAdapterPosition(10));

        // Scrolling binds the load-more row, and that binding is what requests page 2; the count
        // then becomes 10 + 2 = 12.
        list.scrollToPosition(10);
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        // page 2 held 2 products: shorter than a page, so the load-more row is gone
        list.scrollToPosition(11);
        // Position 11 is now the last product, not a load-more row, so binding it triggers no
        // further request.
        waitFor(() -> list.findViewHolderForAdapterPosition(11) != null);
        assertEquals(12, list.getAdapter().getItemCount());
        assertTrue(texts(list).contains("银色武士 漫画 第1卷"));

        // The product tap opens ServerActivity with a product-page url that ends in the item's
        // code.
        list.findViewHolderForAdapterPosition(11).itemView.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ServerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://store.webshop.example/web/index.html#!product/BOK-112", next.getStringExtra("url"));
    }

    @Test
    public void categoryFromHomeRowListsItsProducts() {
        // home() has already waited for the feed, so row 2 is bound without scrolling.
        RecyclerView feed = (RecyclerView) home().findViewById(R.id.recycler_view);
        // rows: banners, notice, categories (the second one is 动漫周边)
        feed.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.layout2).performClick();

        ProductListActivity activity = startNext(ProductListActivity.class);
        RecyclerView list = list(activity);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        List<String> texts = texts(activity);
        assertTrue(texts.toString(), texts.contains("动漫周边"));
        assertTrue(texts.containsAll(Arrays.asList("调查兵团 金属徽章", "草帽船长 毛绒抱枕", "森林精灵 钥匙扣")));
        // 3 products, no load-more row
        assertEquals(3, list.getAdapter().getItemCount());
    }
}
