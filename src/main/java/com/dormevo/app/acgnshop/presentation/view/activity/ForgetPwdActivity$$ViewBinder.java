/*
 * Wires a ForgetPwdActivity's views to its fields and click handlers, and clears those fields
 * again on unbind. bind finds each required view by id in the source and casts it into the
 * matching field. The two buttons also get a DebouncingOnClickListener that calls back into the
 * activity. unbind nulls the same five fields.
 */
package com.dormevo.app.acgnshop.presentation.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormevo.app.acgnshop.R;

public class ForgetPwdActivity$$ViewBinder<T extends com.dormevo.app.acgnshop.presentation.view.activity.ForgetPwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the source, and the description string
    // names the field in that failure message.
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.code, "field 'code'");
    target.code = finder.castView(view, R.id.code, "field 'code'");
    view = finder.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'getCode'");
    target.getCode = finder.castView(view, R.id.get_code, "field 'getCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.getCode();
      }
    });
    view = finder.findRequiredView(source, R.id.next, "field 'next' and method 'next'");
    target.next = finder.castView(view, R.id.next, "field 'next'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.next();
      }
    });
    view = finder.findRequiredView(source, R.id.view_loading, "field 'loading'");
    // The loading view is stored as a plain View, so it needs no cast.
    target.loading = view;
  }

  @Override
  public void unbind(T target) {
    target.phone = null;
    target.code = null;
    target.getCode = null;
    target.next = null;
    target.loading = null;
  }
}
