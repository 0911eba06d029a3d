/*
 * Finds the add text view in the holder's view, casts it to the field's type and stores it; unbind
 * clears the field so the holder drops the reference.
 */
package com.dormevo.app.acgnshop.presentation.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dormevo.app.acgnshop.R;

public class AddressListAdapter$AddViewHolder$$ViewBinder<T extends AddressListAdapter.AddViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.add, "field 'add'");
        target.add = finder.castView(view, R.id.add, "field 'add'");

    }

    @Override public void unbind(T target) {
        target.add = null;

    }
}
