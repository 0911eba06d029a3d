/*
 * Connects the text and time widgets of one remark row to a RemarkViewInOrder holder, looking them
 * up in the row view passed as source. unbind clears both fields.
 */
package com.dormevo.app.acgnshop.presentation.view.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dormevo.app.acgnshop.R;

public class OrderDetailsFragment$RemarkViewInOrder$$ViewBinder<T extends OrderDetailsFragment.RemarkViewInOrder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
  }

  @Override public void unbind(T target) {
    target.text = null;
    target.time = null;
  }
}
