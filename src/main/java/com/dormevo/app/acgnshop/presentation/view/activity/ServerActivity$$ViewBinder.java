/*
 * Assigns the WebView and the loading view of a ServerActivity from the layout and clears both on
 * unbind; either id missing from the layout makes bind fail.
 */
package com.dormevo.app.acgnshop.presentation.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dormevo.app.acgnshop.R;

public class ServerActivity$$ViewBinder<T extends ServerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
    view = finder.findRequiredView(source, R.id.view_loading, "field 'loading'");
    target.loading = view;
  }

  @Override public void unbind(T target) {
    target.webView = null;
    target.loading = null;
  }
}
