/*
 * Attaches LoginActivity's inputs, buttons and loading view by id. Each of the six clickable views
 * gets a DebouncingOnClickListener that forwards to the activity's matching handler. unbind nulls
 * all nine fields again. For the three social buttons the field name and the handler name differ,
 * as their description strings record.
 */
package com.dormevo.app.acgnshop.presentation.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormevo.app.acgnshop.R;

public class LoginActivity$$ViewBinder<T extends com.dormevo.app.acgnshop.presentation.view.activity.LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.password, "field 'password'");
    target.password = finder.castView(view, R.id.password, "field 'password'");
    view = finder.findRequiredView(source, R.id.login, "field 'login' and method 'login'");
    target.login = finder.castView(view, R.id.login, "field 'login'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a fast double tap calls login only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // login is the only handler that takes the clicked view, so p0 is passed through; the
        // other handlers take no arguments.
        target.login(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.register, "field 'register' and method 'register'");
    target.register = finder.castView(view, R.id.register, "field 'register'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.register();
      }
    });
    // The field is weibo but its click goes to weiboLogin, and the same pattern holds for weixin
    // and qq below.
    view = finder.findRequiredView(source, R.id.weibo, "field 'weibo' and method 'weiboLogin'");
    target.weibo = finder.castView(view, R.id.weibo, "field 'weibo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.weiboLogin();
      }
    });
    view = finder.findRequiredView(source, R.id.weixin, "field 'weixin' and method 'weixinLogin'");
    target.weixin = finder.castView(view, R.id.weixin, "field 'weixin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.weixinLogin();
      }
    });
    view = finder.findRequiredView(source, R.id.qq, "field 'qq' and method 'qqLogin'");
    target.qq = finder.castView(view, R.id.qq, "field 'qq'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.qqLogin();
      }
    });
    view = finder.findRequiredView(source, R.id.forget_pwd, "field 'forgetPwd' and method 'forgetPwd'");
    target.forgetPwd = finder.castView(view, R.id.forget_pwd, "field 'forgetPwd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.forgetPwd();
      }
    });
    // As in the other binders, the loading view is kept as a plain View without a cast.
    view = finder.findRequiredView(source, R.id.view_loading, "field 'loading'");
    target.loading = view;
  }

  /**
   * Nulls every bound field; the click listeners set in bind stay attached to the views
   * themselves.
   */
  @Override
  public void unbind(T target) {
    target.phone = null;
    target.password = null;
    target.login = null;
    target.register = null;
    target.weibo = null;
    target.weixin = null;
    target.qq = null;
    target.forgetPwd = null;
    target.loading = null;
  }
}
