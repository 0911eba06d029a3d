/*
 * Connects each bound field of the address editor activity to its layout view by id, and wires the
 * city and save buttons to debounced click handlers; unbind later drops every field reference.
 * bind has to run after the layout is set, because every lookup is required.
 */
package com.dormevo.app.acgnshop.presentation.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormevo.app.acgnshop.R;

public class AddressEditorActivity$$ViewBinder<T extends AddressEditorActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws, naming this description, if the id is missing from the source,
        // so a layout change shows up at bind time.
        view = finder.findRequiredView(source, R.id.consignee, "field 'consignee'");
        target.consignee = finder.castView(view, R.id.consignee, "field 'consignee'");
        view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
        target.phone = finder.castView(view, R.id.phone, "field 'phone'");
        view = finder.findRequiredView(source, R.id.zip_code, "field 'zipCode'");
        target.zipCode = finder.castView(view, R.id.zip_code, "field 'zipCode'");
        // One view serves both as the selectCity field and as the click source, so its description
        // names both.
        view = finder.findRequiredView(source, R.id.select_city, "field 'selectCity' and method 'selectCity'");
        target.selectCity = finder.castView(view, R.id.select_city, "field 'selectCity'");
        // The debouncing listener filters rapid repeat taps, so a double tap opens the city picker
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectCity(v);
            }
        });
        view = finder.findRequiredView(source, R.id.addr, "field 'addr'");
        target.addr = finder.castView(view, R.id.addr, "field 'addr'");
        view = finder.findRequiredView(source, R.id.save, "field 'save' and method 'save'");
        target.save = finder.castView(view, R.id.save, "field 'save'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.save();
            }
        });
        view = finder.findRequiredView(source, R.id.view_loading, "field 'loading'");
        target.loading = view;
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listeners stay on the views.
        target.consignee = null;
        target.phone = null;
        target.zipCode = null;
        target.selectCity = null;
        target.addr = null;
        target.save = null;
        target.loading = null;
    }
}
