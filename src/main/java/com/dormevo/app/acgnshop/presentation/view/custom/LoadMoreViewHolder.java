/*
 * ViewHolder for the loading-more row; the layout is inflated against the parent for layout params
 * but not attached, since RecyclerView attaches item views itself.
 */
package com.dormevo.app.acgnshop.presentation.view.custom;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.dormevo.app.acgnshop.R;

public class LoadMoreViewHolder extends RecyclerView.ViewHolder {

    public LoadMoreViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_loading_more, parent, false));
        ButterKnife.bind(this, itemView);
    }
}
