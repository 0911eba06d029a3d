/*
 * Points a ViewPagerViewHolder's pager and page indicator at the views with ids viewpager and
 * indicator, and clears both on unbind. The holder's constructor uses both fields right after this
 * runs, to attach the pager adapter and the indicator.
 */
package com.dormevo.app.acgnshop.presentation.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dormevo.app.acgnshop.R;

public class HomeRecyclerAdapter$ViewPagerViewHolder$$ViewBinder<T extends HomeRecyclerAdapter.ViewPagerViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewpager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.indicator, "field 'indicator'");
  }

  @Override
  public void unbind(T target) {
    target.viewPager = null;
    target.indicator = null;
  }
}
