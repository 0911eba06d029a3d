/*
 * Each page is represented by its own view. instantiateItem adds whatever getView returns, and
 * destroyItem removes a page and keeps it in recycled for reuse. isViewFromObject matches by
 * identity.
 */
package com.dormevo.app.acgnshop.presentation.view.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * PagerAdapter whose pages are plain views; a page removed from the pager is handed back to
 * getView as convertView for a later page.
 */
public abstract class RecyclingPagerAdapter extends PagerAdapter {

    /**
     * Holds views removed from the pager until instantiateItem hands them out again.
     */
    private final List<View> recycled = new ArrayList<>();

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Takes the most recently removed view; with an empty pool, getView gets null and must
        // inflate a view.
        View convertView = recycled.isEmpty() ? null : recycled.remove(recycled.size() - 1);
        View view = getView(position, convertView, container);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
        // The pool has no upper bound; it grows by each destroyed page not yet reused.
        recycled.add(view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Every page is rebuilt on notifyDataSetChanged.
     */
    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager destroy and rebuild every page, so each one passes through
        // the pool and back through getView.
        return POSITION_NONE;
    }

    public abstract View getView(int position, View convertView, ViewGroup container);
}
