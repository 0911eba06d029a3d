/*
 * Connects UserDetailsFragment's view fields and click handlers to the inflated layout, and clears
 * those fields again. bind looks up each view by resource id in source through the finder, casts
 * it to the field's type and stores it on target. For clickable views it then attaches a
 * DebouncingOnClickListener that forwards to a fragment method. unbind runs after bind, when the
 * views go away, and resets to null every field that bind set.
 */
package com.dormevo.app.acgnshop.presentation.view.fragment;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormevo.app.acgnshop.R;
import com.dormevo.app.acgnshop.presentation.view.custom.RoundImageView;

/**
 * T is bounded by UserDetailsFragment so bind can write its package-private fields and call its
 * handlers directly; a subclass of the fragment can use the same binder.
 */
public class UserDetailsFragment$$ViewBinder<T extends UserDetailsFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object searched, such as the root view given to ButterKnife.bind. A lookup that
   * finds no view stops binding with an error that names the field from the description string, so
   * every id listed here must exist in the layout.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for each lookup; each listener is attached right after the cast and before
    // view is reassigned, so it lands on the view just looked up.
    View view;
    view = finder.findRequiredView(source, R.id.user_avatar, "field 'userAvatar'");
    // castView fails with the same description if the view is not of the field's declared type,
    // for example if user_avatar were not a RoundImageView.
    target.userAvatar = finder.castView(view, R.id.user_avatar, "field 'userAvatar'");
    view = finder.findRequiredView(source, R.id.user_name, "field 'userName'");
    target.userName = finder.castView(view, R.id.user_name, "field 'userName'");
    // A description that names both a field and a method covers both uses in the error message,
    // since this one lookup serves the field and the click handler.
    view = finder.findRequiredView(source, R.id.all_order, "field 'allOrder' and method 'checkAllOrders'");
    target.allOrder = finder.castView(view, R.id.all_order, "field 'allOrder'");
    // DebouncingOnClickListener drops a click that comes in while an earlier click is still being
    // handled, so only clicks that pass it reach doClick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // The clicked view is passed on as p0, so the handler can take its Context from it.
          target.checkAllOrders(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.wait_pay_status, "field 'waitPayStatus'");
    target.waitPayStatus = finder.castView(view, R.id.wait_pay_status, "field 'waitPayStatus'");
    view = finder.findRequiredView(source, R.id.wait_pay, "field 'waitPay' and method 'checkWaitPayOrders'");
    target.waitPay = finder.castView(view, R.id.wait_pay, "field 'waitPay'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.checkWaitPayOrders(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.wait_shipping_status, "field 'waitShippingStatus'");
    target.waitShippingStatus = finder.castView(view, R.id.wait_shipping_status, "field 'waitShippingStatus'");
    view = finder.findRequiredView(source, R.id.wait_shipping, "field 'waitShipping' and method 'checkWaitShippingOrders'");
    target.waitShipping = finder.castView(view, R.id.wait_shipping, "field 'waitShipping'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.checkWaitShippingOrders(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.wait_confirm_status, "field 'waitConfirmStatus'");
    target.waitConfirmStatus = finder.castView(view, R.id.wait_confirm_status, "field 'waitConfirmStatus'");
    view = finder.findRequiredView(source, R.id.wait_confirm, "field 'waitConfirm' and method 'checkWaitConfirmOrders'");
    target.waitConfirm = finder.castView(view, R.id.wait_confirm, "field 'waitConfirm'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.checkWaitConfirmOrders(p0);
        }
      });
    // complete_status is only a field; no listener is set on it.
    view = finder.findRequiredView(source, R.id.complete_status, "field 'completeStatus'");
    target.completeStatus = finder.castView(view, R.id.complete_status, "field 'completeStatus'");
    view = finder.findRequiredView(source, R.id.my_cart, "field 'myCart' and method 'openMyCart'");
    target.myCart = finder.castView(view, R.id.my_cart, "field 'myCart'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.openMyCart(p0);
        }
      });
    // The after_sale row is wired to checkCompleteOrders, not to a method named after the field.
    view = finder.findRequiredView(source, R.id.after_sale, "field 'afterSale' and method 'checkCompleteOrders'");
    target.afterSale = finder.castView(view, R.id.after_sale, "field 'afterSale'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.checkCompleteOrders(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.address_manage, "field 'addressManage' and method 'openAddressManager'");
    target.addressManage = finder.castView(view, R.id.address_manage, "field 'addressManage'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.openAddressManager(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.wait_pay_layout, "field 'waitPayLayout'");
    target.waitPayLayout = finder.castView(view, R.id.wait_pay_layout, "field 'waitPayLayout'");
    view = finder.findRequiredView(source, R.id.wait_shipping_layout, "field 'waitShippingLayout'");
    target.waitShippingLayout = finder.castView(view, R.id.wait_shipping_layout, "field 'waitShippingLayout'");
    view = finder.findRequiredView(source, R.id.wait_confirm_layout, "field 'waitConfirmLayout'");
    target.waitConfirmLayout = finder.castView(view, R.id.wait_confirm_layout, "field 'waitConfirmLayout'");
    view = finder.findRequiredView(source, R.id.complete_layout, "field 'completeLayout'");
    target.completeLayout = finder.castView(view, R.id.complete_layout, "field 'completeLayout'");
    view = finder.findRequiredView(source, R.id.login, "field 'login' and method 'login'");
    target.login = finder.castView(view, R.id.login, "field 'login'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // login and logout take no argument, so p0 is not passed on.
          target.login();
        }
      });
    view = finder.findRequiredView(source, R.id.logout, "field 'logout' and method 'logout'");
    target.logout = finder.castView(view, R.id.logout, "field 'logout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.logout();
        }
      });
    view = finder.findRequiredView(source, R.id.feedback, "field 'feedback' and method 'feedback'");
    // feedback is declared as a plain View, so the found view is stored without a cast.
    target.feedback = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.feedback(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.unknown, "field 'unknown' and method 'unknown'");
    target.unknown = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // Only taps that get through the debouncing listener reach the fragment's tap counting.
          target.unknown();
        }
      });
  }

  /**
   * Nulls the same fields that bind set, so the fragment holds no views once its view is
   * destroyed; the fragment tests login for null to detect this state. The listeners attached in
   * bind stay on the views and still refer to target.
   */
  @Override
  public void unbind(T target) {
    target.userAvatar = null;
    target.userName = null;
    target.allOrder = null;
    target.waitPayStatus = null;
    target.waitPay = null;
    target.waitShippingStatus = null;
    target.waitShipping = null;
    target.waitConfirmStatus = null;
    target.waitConfirm = null;
    target.completeStatus = null;
    target.myCart = null;
    target.afterSale = null;
    target.addressManage = null;
    target.waitPayLayout = null;
    target.waitShippingLayout = null;
    target.waitConfirmLayout = null;
    target.completeLayout = null;
    target.login = null;
    target.logout = null;
    target.feedback = null;
    target.unknown = null;
  }
}
