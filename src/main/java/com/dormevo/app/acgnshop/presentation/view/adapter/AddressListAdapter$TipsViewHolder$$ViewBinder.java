/*
 * Finds the tips text view in the holder's view, casts it and stores it on the holder; unbind sets
 * the field back to null to release the view.
 */
package com.dormevo.app.acgnshop.presentation.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dormevo.app.acgnshop.R;

public class AddressListAdapter$TipsViewHolder$$ViewBinder<T extends AddressListAdapter.TipsViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tips, "field 'tips'");
        target.tips = finder.castView(view, R.id.tips, "field 'tips'");

    }

    @Override public void unbind(T target) {
        target.tips = null;

    }
}
