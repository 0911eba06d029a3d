/*
 * The ButterKnife binder for WebActivity. bind finds the required R.id.webView in source and casts
 * it into target.webView. unbind sets that field back to null.
 */
package com.dormevo.app.acgnshop.presentation.view.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.dormevo.app.acgnshop.R;

public class WebActivity$$ViewBinder<T extends WebActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming "field 'webView'", when the layout has no such view.
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
  }

  @Override public void unbind(T target) {
    target.webView = null;
  }
}
