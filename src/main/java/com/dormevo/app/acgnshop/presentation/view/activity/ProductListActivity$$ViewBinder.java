/*
 * Binds only ProductListActivity's toolbar by id and clears it again on unbind.
 */
package com.dormevo.app.acgnshop.presentation.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dormevo.app.acgnshop.R;

public class ProductListActivity$$ViewBinder<T extends com.dormevo.app.acgnshop.presentation.view.activity.ProductListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fails if the layout has no view with id toolbar, naming the field in the message.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
  }
}
