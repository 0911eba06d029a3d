/*
 * Keeps its own copy of the banner list, which update replaces. InfinitePagerAdapter maps each
 * pager position to a list index through getRealPosition. getView then binds the banner at that
 * index to a recycled or newly inflated ImageView, loads its image with Glide and hooks up the
 * tap.
 */
package com.dormevo.app.acgnshop.presentation.view.adapter;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dormevo.app.acgnshop.R;
import com.dormevo.app.acgnshop.presentation.model.BannerModel;
import com.dormevo.app.acgnshop.presentation.view.activity.ServerActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Endless banner pager of the home feed; a tap opens the banner's url in ServerActivity.
 */
public class HomePagerAdapter extends InfinitePagerAdapter {

    private final Context context;
    /**
     * A copy, so later changes to the list passed to update don't reach the pager until the next
     * update.
     */
    private List<BannerModel> list = new ArrayList<>();

    public HomePagerAdapter(ViewPager viewPager, Context context) {
        super(viewPager);
        this.context = context;
    }

    public void update(List<BannerModel> list) {
        this.list.clear();
        this.list.addAll(list);
        // Together with getItemPosition returning POSITION_NONE in RecyclingPagerAdapter, this
        // rebuilds every page from the new list.
        notifyDataSetChanged();
    }

    @Override
    public int getRealCount() {
        // The number of banners, which is also the number of indicator dots
        // InfiniteCirclePageIndicator draws.
        return list.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup container) {
        // A recycled page is reused without inflating; the cast assumes every page, and
        // item_banner's root, is an ImageView.
        ImageView image = convertView != null ? (ImageView) convertView :
                (ImageView) LayoutInflater.from(context).inflate(R.layout.item_banner, container, false);
        final BannerModel model = list.get(getRealPosition(position));
        // The placeholder colour shows until the image arrives; centerCrop fills the page.
        Glide.with(context)
                .load(model.getImage())
                .placeholder(R.color.gray2)
                .centerCrop()
                .into(image);
        // The listener is replaced on every bind, so a recycled view opens the banner it shows
        // now, not its earlier one.
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ServerActivity.launch(v.getContext(), model.getUrl());
            }
        });
        return image;
    }
}
