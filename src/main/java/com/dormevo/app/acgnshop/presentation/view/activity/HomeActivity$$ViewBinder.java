/*
 * Binds HomeActivity's toolbar, view pager and tab layout by id and clears them again on unbind;
 * no click handlers are attached here.
 */
package com.dormevo.app.acgnshop.presentation.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dormevo.app.acgnshop.R;

public class HomeActivity$$ViewBinder<T extends com.dormevo.app.acgnshop.presentation.view.activity.HomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // The viewpager field is bound to the view with id container, not to an id named after the
    // field.
    view = finder.findRequiredView(source, R.id.container, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.container, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.viewpager = null;
    target.tabLayout = null;
  }
}
