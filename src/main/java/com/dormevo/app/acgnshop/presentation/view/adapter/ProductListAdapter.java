/*
 * Shows products as cards through LoadMoreAdapter's data hooks, backed by a private list that
 * updateData replaces. Each card shows the name, price, minimum price and thumbnail. Tapping a
 * card records an analytics event tagged with the SKU and then opens the product's detail URL in
 * ServerActivity. isLoadView lets callers tell the load-more row apart from product rows by
 * position.
 */
package com.dormevo.app.acgnshop.presentation.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dormevo.app.acgnshop.R;
import com.dormevo.app.acgnshop.presentation.model.ProductModel;
import com.dormevo.app.acgnshop.presentation.utils.AnalyticsHelper;
import com.dormevo.app.acgnshop.presentation.view.activity.ServerActivity;

import java.util.ArrayList;
import java.util.List;

public abstract class ProductListAdapter extends LoadMoreAdapter {

    private List<ProductModel> list = new ArrayList<>();

    /**
     * Uses the base adapter's getItemViewType and its TYPE_LOAD_MORE constant, so it stays correct
     * when positions shift past the data rows.
     */
    public boolean isLoadView(int position) {
        return getItemViewType(position) == TYPE_LOAD_MORE;
    }

    @Override
    protected int getDataCount() {
        return list.size();
    }

    @Override
    protected RecyclerView.ViewHolder onDataCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, so the card gets the RecyclerView's layout
        // params.
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_type_card, parent, false));
    }

    @Override
    protected void onDataBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ItemViewHolder) holder).bind(list.get(position));
    }

    /**
     * An empty list is ignored, so the previous products stay on screen and the list cannot be
     * cleared through this method. A null argument throws at isEmpty.
     */
    public void updateData(List<ProductModel> list) {
        if (!list.isEmpty()) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.image)
        ImageView image;
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.price)
        TextView price;
        @Bind(R.id.min_price)
        TextView minPrice;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Shortcut that resolves a formatted string through the card's context.
         */
        public String getString(int resId, Object... formatArgs) {
            return itemView.getContext().getString(resId, formatArgs);
        }

        public void bind(final ProductModel model) {
            name.setText(model.getName());
            // Both prices use the same price format resource, so they differ only by the value
            // passed in.
            price.setText(getString(R.string.price, model.getPrice()));
            minPrice.setText(getString(R.string.price, model.getMinPrice()));
            // The gray placeholder covers a recycled image until the new thumbnail loads.
            Glide.with(itemView.getContext()).load(model.getSmallImage()).placeholder(R.color.gray).centerCrop().into(image);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The event is submitted before navigating, so every tap is logged with the
                    // tapped product's SKU.
                    AnalyticsHelper.tick(v.getContext(), "itemclick_from_list").add("sku", model.getSku()).submit();
                    ServerActivity.launch(v.getContext(), model.getDetailUrl());
                }
            });
        }
    }
}
