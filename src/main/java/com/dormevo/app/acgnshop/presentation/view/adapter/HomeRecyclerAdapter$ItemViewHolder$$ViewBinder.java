/*
 * Connects an ItemViewHolder's five view fields to the views in its row. bind looks up each view
 * by id, fails if one is missing, and casts it to the field's type. unbind clears all five fields
 * so the holder stops referring to the views.
 */
package com.dormevo.app.acgnshop.presentation.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormevo.app.acgnshop.R;

public class HomeRecyclerAdapter$ItemViewHolder$$ViewBinder<T extends HomeRecyclerAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the layout has no view with this id, and names the field in its
    // message, so a renamed id fails at bind time instead of later.
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.min_price, "field 'minPrice'");
    target.minPrice = finder.castView(view, R.id.min_price, "field 'minPrice'");
    view = finder.findRequiredView(source, R.id.buy, "field 'buy'");
    target.buy = finder.castView(view, R.id.buy, "field 'buy'");
  }

  @Override
  public void unbind(T target) {
    target.image = null;
    target.name = null;
    target.price = null;
    target.minPrice = null;
    target.buy = null;
  }
}
