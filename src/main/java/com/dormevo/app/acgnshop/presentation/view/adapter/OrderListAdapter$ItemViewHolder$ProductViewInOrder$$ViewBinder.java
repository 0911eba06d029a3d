/*
 * Fills the five views of one product row in an order card: image, price, name, attributes and
 * count. ProductViewInOrder calls ButterKnife.bind in its constructor, and
 * OrderListAdapter.ItemViewHolder.bind builds one such object for each product it inflates, so
 * this binder runs once per product row on every card bind. A missing id in item_product_in_order
 * makes findRequiredView throw.
 */
package com.dormevo.app.acgnshop.presentation.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormevo.app.acgnshop.R;
import com.dormevo.app.acgnshop.presentation.view.custom.RoundImageView;

public class OrderListAdapter$ItemViewHolder$ProductViewInOrder$$ViewBinder<T extends com.dormevo.app.acgnshop.presentation.view.adapter.OrderListAdapter.ItemViewHolder.ProductViewInOrder> implements ButterKnife.ViewBinder<T> {
  /**
   * image is cast to RoundImageView, and the card binding later sets its corner radius.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.attributes, "field 'attributes'");
    target.attributes = finder.castView(view, R.id.attributes, "field 'attributes'");
    view = finder.findRequiredView(source, R.id.count, "field 'count'");
    target.count = finder.castView(view, R.id.count, "field 'count'");
  }

  /**
   * Releases all five view references.
   */
  @Override public void unbind(T target) {
    target.image = null;
    target.price = null;
    target.name = null;
    target.attributes = null;
    target.count = null;
  }
}
