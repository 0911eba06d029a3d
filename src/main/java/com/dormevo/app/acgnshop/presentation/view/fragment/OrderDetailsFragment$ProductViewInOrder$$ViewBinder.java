/*
 * Connects the five widgets of one product row (image, price, name, attributes, count) to a
 * ProductViewInOrder holder, looking each id up in the row view passed as source. A missing or
 * wrongly typed view makes the Finder throw. unbind nulls the same five fields. The holder's
 * constructor calls this binding with its row view, so every product row inflated by the fragment
 * gets its own set of references.
 */
package com.dormevo.app.acgnshop.presentation.view.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dormevo.app.acgnshop.R;

public class OrderDetailsFragment$ProductViewInOrder$$ViewBinder<T extends OrderDetailsFragment.ProductViewInOrder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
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

  @Override public void unbind(T target) {
    target.image = null;
    target.price = null;
    target.name = null;
    target.attributes = null;
    target.count = null;
  }
}
