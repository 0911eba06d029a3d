/*
 * Binds the address manager activity's list, retry, loading and content views by id, and sends
 * retry clicks to the activity's retry method through a debounced listener; unbind clears the four
 * fields.
 */
package com.dormevo.app.acgnshop.presentation.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormevo.app.acgnshop.R;

public class AddressManagerActivity$$ViewBinder<T extends AddressManagerActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
        // The retry view is both a field and the click source, and it stays a plain View with no
        // cast.
        view = finder.findRequiredView(source, R.id.view_retry, "field 'retry' and method 'retry'");
        target.retry = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.retry();
            }
        });
        view = finder.findRequiredView(source, R.id.view_loading, "field 'loading'");
        target.loading = view;
        view = finder.findRequiredView(source, R.id.content, "field 'content'");
        target.content = view;
    }

    @Override
    public void unbind(T target) {
        // Clears the references only; the retry click listener remains on its view.
        target.recyclerView = null;
        target.retry = null;
        target.loading = null;
        target.content = null;
    }
}
