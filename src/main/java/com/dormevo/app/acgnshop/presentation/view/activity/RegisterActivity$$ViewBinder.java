/*
 * Wires the register screen's views into a RegisterActivity. bind looks up each view by id in
 * source and casts it into the matching field of target. It also hooks the get-code, register and
 * tips views to their click methods. unbind drops those references. Every lookup is required, so a
 * layout missing any of these ids fails in bind, with the quoted text naming the field in the
 * error.
 */
package com.dormevo.app.acgnshop.presentation.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormevo.app.acgnshop.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.code, "field 'code'");
    target.code = finder.castView(view, R.id.code, "field 'code'");
    view = finder.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'getCode'");
    target.getCode = finder.castView(view, R.id.get_code, "field 'getCode'");
    // The debouncing listener drops a repeat click that arrives before the previous one is
    // handled, so a quick double tap sends a single code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.getCode();
      }
    });
    view = finder.findRequiredView(source, R.id.password, "field 'password'");
    target.password = finder.castView(view, R.id.password, "field 'password'");
    view = finder.findRequiredView(source, R.id.register, "field 'register' and method 'register'");
    target.register = finder.castView(view, R.id.register, "field 'register'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.register();
      }
    });
    view = finder.findRequiredView(source, R.id.nickname, "field 'nickname'");
    target.nickname = finder.castView(view, R.id.nickname, "field 'nickname'");
    view = finder.findRequiredView(source, R.id.register_tips, "field 'registerTips' and method 'registerTips'");
    target.registerTips = finder.castView(view, R.id.register_tips, "field 'registerTips'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.registerTips();
      }
    });
    // The loading view stays a plain View with no cast, since only its visibility is ever changed.
    view = finder.findRequiredView(source, R.id.view_loading, "field 'loading'");
    target.loading = view;
  }

  /**
   * Clears every field that bind set, so any access through the activity after unbinding sees
   * null.
   */
  @Override public void unbind(T target) {
    target.phone = null;
    target.code = null;
    target.getCode = null;
    target.password = null;
    target.register = null;
    target.nickname = null;
    target.registerTips = null;
    target.loading = null;
  }
}
