/*
 * bind finds R.id.notice in the source and casts it into the holder's notice field, and unbind
 * sets that field back to null.
 */
package com.dormevo.app.acgnshop.presentation.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormevo.app.acgnshop.R;

/**
 * Fills NoticeViewHolder's notice field. It throws if R.id.notice is absent from the layout.
 */
public class HomeRecyclerAdapter$NoticeViewHolder$$ViewBinder<T extends HomeRecyclerAdapter.NoticeViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.notice, "field 'notice'");
    target.notice = finder.castView(view, R.id.notice, "field 'notice'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the reference lets the view be collected even while the holder is still referenced.
    target.notice = null;
  }
}
