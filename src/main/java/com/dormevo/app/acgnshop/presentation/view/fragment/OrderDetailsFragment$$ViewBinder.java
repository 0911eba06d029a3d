/*
 * Connects each view field of an OrderDetailsFragment to its widget in the inflated layout, and
 * releases those fields again. bind looks up every id through the ButterKnife Finder, casts the
 * view to the field's type and stores it on the target. It also wires a click on the retry view to
 * target.retry() through a debouncing listener. unbind nulls the same fields, so the fragment
 * holds no widget references once its view is gone.
 */
package com.dormevo.app.acgnshop.presentation.view.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.dormevo.app.acgnshop.R;

public class OrderDetailsFragment$$ViewBinder<T extends OrderDetailsFragment> implements ViewBinder<T> {
  /**
   * source is the root the Finder searches for ids. The description string passed with each lookup
   * is what the Finder puts in its exception when that id is missing, or when the view cannot be
   * cast to the field's type, so a layout without any one of these ids fails here at bind time.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.order_id, "field 'orderId'");
    target.orderId = finder.castView(view, R.id.order_id, "field 'orderId'");
    view = finder.findRequiredView(source, R.id.order_status, "field 'orderStatus'");
    target.orderStatus = finder.castView(view, R.id.order_status, "field 'orderStatus'");
    view = finder.findRequiredView(source, R.id.receiver, "field 'receiver'");
    target.receiver = finder.castView(view, R.id.receiver, "field 'receiver'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.shipper, "field 'shipper'");
    target.shipper = finder.castView(view, R.id.shipper, "field 'shipper'");
    view = finder.findRequiredView(source, R.id.shipping_id, "field 'shippingId'");
    target.shippingId = finder.castView(view, R.id.shipping_id, "field 'shippingId'");
    view = finder.findRequiredView(source, R.id.shipping_message, "field 'shippingMessage'");
    target.shippingMessage = finder.castView(view, R.id.shipping_message, "field 'shippingMessage'");
    view = finder.findRequiredView(source, R.id.product_ll, "field 'productLl'");
    target.productLl = finder.castView(view, R.id.product_ll, "field 'productLl'");
    view = finder.findRequiredView(source, R.id.pay_method, "field 'payMethod'");
    target.payMethod = finder.castView(view, R.id.pay_method, "field 'payMethod'");
    view = finder.findRequiredView(source, R.id.pay_money, "field 'payMoney'");
    target.payMoney = finder.castView(view, R.id.pay_money, "field 'payMoney'");
    view = finder.findRequiredView(source, R.id.order_time, "field 'orderTime'");
    target.orderTime = finder.castView(view, R.id.order_time, "field 'orderTime'");
    view = finder.findRequiredView(source, R.id.pay_time, "field 'payTime'");
    target.payTime = finder.castView(view, R.id.pay_time, "field 'payTime'");
    view = finder.findRequiredView(source, R.id.ship_time, "field 'shipTime'");
    target.shipTime = finder.castView(view, R.id.ship_time, "field 'shipTime'");
    view = finder.findRequiredView(source, R.id.remark_ll, "field 'remarkLl'");
    target.remarkLl = finder.castView(view, R.id.remark_ll, "field 'remarkLl'");
    view = finder.findRequiredView(source, R.id.order_button2, "field 'orderButton2'");
    target.orderButton2 = finder.castView(view, R.id.order_button2, "field 'orderButton2'");
    view = finder.findRequiredView(source, R.id.order_button1, "field 'orderButton1'");
    target.orderButton1 = finder.castView(view, R.id.order_button1, "field 'orderButton1'");
    // loading and retry are declared as plain View fields, so the found view is stored without a
    // cast.
    view = finder.findRequiredView(source, R.id.view_loading, "field 'loading'");
    target.loading = view;
    view = finder.findRequiredView(source, R.id.view_retry, "field 'retry' and method 'retry'");
    target.retry = view;
    // DebouncingOnClickListener ignores a further click until a message it posts back to the main
    // thread has run. A quick double tap on retry therefore starts one reload, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.retry();
      }
    });
  }

  /**
   * Clears exactly the fields that bind set. The click listener stays attached to the retry view
   * itself and goes away with that view.
   */
  @Override public void unbind(T target) {
    target.orderId = null;
    target.orderStatus = null;
    target.receiver = null;
    target.address = null;
    target.phone = null;
    target.shipper = null;
    target.shippingId = null;
    target.shippingMessage = null;
    target.productLl = null;
    target.payMethod = null;
    target.payMoney = null;
    target.orderTime = null;
    target.payTime = null;
    target.shipTime = null;
    target.remarkLl = null;
    target.orderButton2 = null;
    target.orderButton1 = null;
    target.loading = null;
    target.retry = null;
  }
}
