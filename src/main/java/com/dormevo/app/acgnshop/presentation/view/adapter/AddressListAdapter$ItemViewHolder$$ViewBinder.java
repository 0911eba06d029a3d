/*
 * Looks up the seven views of one address row (name, address, zip code, phone, radio button, edit
 * and delete), casts each to its field type and assigns it to the holder. unbind clears the same
 * seven fields.
 */
package com.dormevo.app.acgnshop.presentation.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dormevo.app.acgnshop.R;

public class AddressListAdapter$ItemViewHolder$$ViewBinder<T extends AddressListAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from the row layout, and the quoted text
        // names the field in the error.
        view = finder.findRequiredView(source, R.id.name, "field 'name'");
        target.name = finder.castView(view, R.id.name, "field 'name'");

        view = finder.findRequiredView(source, R.id.addr, "field 'addr'");
        target.addr = finder.castView(view, R.id.addr, "field 'addr'");

        view = finder.findRequiredView(source, R.id.zip_code, "field 'zipCode'");
        target.zipCode = finder.castView(view, R.id.zip_code, "field 'zipCode'");

        view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
        target.phone = finder.castView(view, R.id.phone, "field 'phone'");

        view = finder.findRequiredView(source, R.id.radioButton, "field 'radioButton'");
        // The view with this id must really be a RadioButton, or castView fails and reports this
        // description.
        target.radioButton = finder.castView(view, R.id.radioButton, "field 'radioButton'");

        view = finder.findRequiredView(source, R.id.edit, "field 'edit'");
        target.edit = finder.castView(view, R.id.edit, "field 'edit'");

        view = finder.findRequiredView(source, R.id.delete, "field 'delete'");
        target.delete = finder.castView(view, R.id.delete, "field 'delete'");

    }

    /**
     * Must clear exactly the fields bind sets; a new bound field needs a line in both methods.
     */
    @Override public void unbind(T target) {
        target.name = null;
        target.addr = null;
        target.zipCode = null;
        target.phone = null;
        target.radioButton = null;
        target.edit = null;
        target.delete = null;

    }
}
