/*
 * update copies the given records into the adapter's own list and redraws every row.
 * onBindViewHolder reads the record at a position and writes its context and ftime into the two
 * text views. The holder finds those views once, when the row is inflated.
 */
package com.dormevo.app.acgnshop.presentation.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dormevo.app.acgnshop.R;
import com.dormevo.app.acgnshop.presentation.model.ShipmentModel;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per shipment record: its text and its time.
 */
public class ShipmentAdapter extends RecyclerView.Adapter<ShipmentAdapter.ItemViewHolder> {

    /**
     * The adapter's own list; update clears it and refills it from the argument.
     */
    private List<ShipmentModel> list = new ArrayList<>();

    public void update(List<ShipmentModel> list) {
        this.list.clear();
        this.list.addAll(list);
        // Whole-list refresh: every visible row is bound again, with no per-item animations.
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent but not attached; RecyclerView attaches the row itself.
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shipment, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        ShipmentModel model = list.get(position);
        holder.text.setText(model.getContext());
        holder.time.setText(model.getFtime());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the two text views once per inflated row, so binding a recycled row is only two
     * setText calls.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView text;
        TextView time;

        ItemViewHolder(View itemView) {
            super(itemView);
            // Both ids must exist in item_shipment; otherwise findViewById returns null and the
            // first bind throws.
            text = (TextView) itemView.findViewById(R.id.tv_context);
            time = (TextView) itemView.findViewById(R.id.tv_ftime);
        }
    }
}
