/*
 * Shows a selectable address list under two fixed rows: position 0 is an add row that opens the
 * address editor, position 1 is a tips row, and each later position p shows address p-2. update
 * replaces the addresses and resets the selection to the first one. Each address row's radio
 * button moves the selection, kept in mSelectedItem as an address index, and reports it through
 * OnAddressChangeListener. Delete and row clicks go through the same listener, while edit opens
 * the editor directly.
 */
package com.dormevo.app.acgnshop.presentation.view.adapter;

import android.app.Activity;
import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dormevo.app.acgnshop.R;
import com.dormevo.app.acgnshop.presentation.model.AddressModel;
import com.dormevo.app.acgnshop.presentation.view.activity.AddressEditorActivity;
import com.dormevo.app.acgnshop.presentation.view.activity.AddressManagerActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class AddressListAdapter extends RecyclerView.Adapter {
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_ADD = 1;
    private static final int TYPE_TIPS = 2;

    /**
     * May be null; every callback in ItemViewHolder checks it before calling.
     */
    protected OnAddressChangeListener listener;

    /**
     * An index into mAddresses, not an adapter position. ItemViewHolder reads and writes it
     * directly.
     */
    public int mSelectedItem = 0;
    private List<AddressModel> mAddresses = new ArrayList<>();

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's collection
     * are not seen; a null list throws in addAll.
     */
    public void update(Collection<AddressModel> list) {
        mAddresses.clear();
        mAddresses.addAll(list);

        // The selection returns to address 0 even when the new list is empty.
        mSelectedItem = 0;

        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The first two positions are fixed no matter how many addresses there are; with no
        // addresses only the add and tips rows exist.
        if (position == 0) {
            return TYPE_ADD;
        }
        else if (position == 1) {
            return TYPE_TIPS;
        }
        else {
            return TYPE_ITEM;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null only for a type getItemViewType never returns.
        RecyclerView.ViewHolder holder = null;
        View v;
        if (viewType == TYPE_ITEM) {
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_addr_type_item, parent, false);
            holder = new ItemViewHolder(v);
        }
        else if (viewType == TYPE_ADD) {
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_addr_type_add, parent, false);
            holder = new AddViewHolder(v);
        }
        else if (viewType == TYPE_TIPS){
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_addr_type_tips, parent, false);
            holder = new TipsViewHolder(v);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        // Only address rows need data; position 2 binds address 0 and position 5 binds address 3.
        if (type == TYPE_ITEM) {
            ((ItemViewHolder) holder).bind(this, position - 2, mAddresses);
        }
    }

    @Override
    public int getItemCount() {
        // Adds the two fixed rows: three addresses give five rows.
        return mAddresses.size() + 2;
    }

    public void setOnAddressChangeListener(OnAddressChangeListener listener) {
        this.listener = listener;
    }

    public static interface OnAddressChangeListener {
        public void onSelected(AddressModel model);
        public void onDelete(AddressModel model);
        public void onSetDefault(AddressModel model);
    }

    /**
     * Holds one address row; bind fills its texts and wires its buttons for the address at the
     * given index.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.name)            TextView name;
        @Bind(R.id.addr)            TextView addr;
        @Bind(R.id.zip_code)        TextView zipCode;
        @Bind(R.id.phone)           TextView phone;
        @Bind(R.id.radioButton)     RadioButton radioButton;
        @Bind(R.id.edit)            TextView edit;        // 修改
        @Bind(R.id.delete)          TextView delete;      // 刪除

        public ItemViewHolder (View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Formats a string resource with the row's context.
         */
        public String getString(@StringRes int resId, Object... formatArgs) {
            return itemView.getContext().getString(resId, formatArgs);
        }

        public void bind(final AddressListAdapter adapter, final int position,
                         final List<AddressModel> models) {
            final AddressModel model = models.get(position);

            // Both values are address indices, so only the selected address shows a checked radio
            // button.
            radioButton.setChecked(position == adapter.mSelectedItem);

            name.setText(getString(R.string.addr_consignee, model.getName()));
            addr.setText(getString(R.string.addr_addr, model.getAddress()));
            zipCode.setText(getString(R.string.addr_zip_code, model.getPostCode()));
            phone.setText(getString(R.string.addr_phone, model.getTelephone()));

            // The view's context must be an Activity; the editor's result returns to it under
            // AddressManagerActivity.REQUEST_CODE.
            edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Activity activity = (Activity) v.getContext();
                    AddressEditorActivity.launch(activity, AddressManagerActivity.REQUEST_CODE, model);
                }
            });

            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (adapter.listener != null) {
                        adapter.listener.onDelete(model);
                    }
                }
            });

            radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the index captured at bind time, so clicking the radio of the
                    // already selected address does nothing.
                    if (position != adapter.mSelectedItem) {
                        // address items start after the add and tips rows
                        adapter.mSelectedItem = getAdapterPosition() - 2;
                        // Rebinds every address row, starting after the fixed rows, so the old
                        // radio unchecks and the new one checks. With three addresses that means
                        // rows 2 to 4.
                        adapter.notifyItemRangeChanged(2, models.size());
                        if (adapter.listener != null) {
                            adapter.listener.onSetDefault(model);
                        }
                    }
                }
            });

            // A tap elsewhere on the row only reports the address; it does not move mSelectedItem.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (adapter.listener != null) {
                        adapter.listener.onSelected(model);
                    }
                }
            });
        }
    }

    /**
     * The add row has no data, so its click is wired once here and starts the editor without a
     * model.
     */
    static class AddViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.add) TextView add;

        public AddViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The context must be an Activity, and the result comes back under the same
                    // request code as an edit.
                    AddressEditorActivity.launch((Activity) v.getContext(), AddressManagerActivity.REQUEST_CODE);
                }
            });
        }
    }

    /**
     * The tips row only binds its view; nothing is set on it at bind time.
     */
    static class TipsViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tips) TextView tips;

        public TipsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
