/*
 * Binds the password field, the reset button and the loading view of a ResetPwdActivity. Reset
 * clicks go to its resetPwd method through a listener that drops rapid repeats. unbind clears all
 * three fields, and a layout without any of these ids fails in bind.
 */
package com.dormevo.app.acgnshop.presentation.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormevo.app.acgnshop.R;

public class ResetPwdActivity$$ViewBinder<T extends ResetPwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.password, "field 'password'");
    target.password = finder.castView(view, R.id.password, "field 'password'");
    view = finder.findRequiredView(source, R.id.reset_pwd, "field 'resetPwd' and method 'resetPwd'");
    target.resetPwd = finder.castView(view, R.id.reset_pwd, "field 'resetPwd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.resetPwd();
      }
    });
    view = finder.findRequiredView(source, R.id.view_loading, "field 'loading'");
    target.loading = view;
  }

  @Override public void unbind(T target) {
    target.password = null;
    target.resetPwd = null;
    target.loading = null;
  }
}
