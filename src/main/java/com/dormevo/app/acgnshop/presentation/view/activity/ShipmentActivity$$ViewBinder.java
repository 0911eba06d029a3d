/*
 * Looks up the shipment screen's loading view, retry view and recycler view in the given source
 * and stores them on the activity. A click on the retry view calls the activity's retry() through
 * a debouncing listener. unbind clears the same three fields so the activity stops holding the
 * views.
 */
package com.dormevo.app.acgnshop.presentation.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormevo.app.acgnshop.R;

public class ShipmentActivity$$ViewBinder<T extends ShipmentActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is missing from the layout; the quoted text names the
        // field in that error.
        view = finder.findRequiredView(source, R.id.view_loading, "field 'loading'");
        target.loading = view;

        view = finder.findRequiredView(source, R.id.view_retry, "field 'retry' and method 'retry'");
        target.retry = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.retry();
            }
        });

        view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
        // castView casts the found view to the field's RecyclerView type and reports the same
        // description if the cast fails.
        target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");

    }

    @Override public void unbind(T target) {
        target.loading = null;
        target.retry = null;
        target.recyclerView = null;

    }
}
