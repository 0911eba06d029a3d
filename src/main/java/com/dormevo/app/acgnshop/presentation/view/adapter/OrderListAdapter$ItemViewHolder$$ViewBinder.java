/*
 * Looks up six views of an order card by resource id and stores each in the matching field of
 * OrderListAdapter.ItemViewHolder, then clears those fields again on unbind.
 * ButterKnife.bind(this, itemView) in the holder's constructor reaches this binder, so a holder's
 * fields are filled as soon as it is built. If an id is absent from the inflated item_order_card
 * layout, findRequiredView throws. castView converts each found view to the field's declared type.
 */
package com.dormevo.app.acgnshop.presentation.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormevo.app.acgnshop.R;

public class OrderListAdapter$ItemViewHolder$$ViewBinder<T extends com.dormevo.app.acgnshop.presentation.view.adapter.OrderListAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the item view passed to ButterKnife.bind. The quoted field name is only used in the
   * error message when a view is missing or has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.order_status, "field 'orderStatus'");
    target.orderStatus = finder.castView(view, R.id.order_status, "field 'orderStatus'");
    view = finder.findRequiredView(source, R.id.order_time, "field 'orderTime'");
    target.orderTime = finder.castView(view, R.id.order_time, "field 'orderTime'");
    view = finder.findRequiredView(source, R.id.product_ll, "field 'productLl'");
    target.productLl = finder.castView(view, R.id.product_ll, "field 'productLl'");
    view = finder.findRequiredView(source, R.id.settlement, "field 'settlement'");
    target.settlement = finder.castView(view, R.id.settlement, "field 'settlement'");
    view = finder.findRequiredView(source, R.id.order_button2, "field 'orderButton2'");
    target.orderButton2 = finder.castView(view, R.id.order_button2, "field 'orderButton2'");
    view = finder.findRequiredView(source, R.id.order_button1, "field 'orderButton1'");
    target.orderButton1 = finder.castView(view, R.id.order_button1, "field 'orderButton1'");
  }

  /**
   * Nulls every field set in bind, so the holder stops referencing its views.
   */
  @Override public void unbind(T target) {
    target.orderStatus = null;
    target.orderTime = null;
    target.productLl = null;
    target.settlement = null;
    target.orderButton2 = null;
    target.orderButton1 = null;
  }
}
