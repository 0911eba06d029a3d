package com.dormevo.app.acgnshop.presentation.view.adapter;

import android.support.v4.view.ViewPager;

/**
 * Reports Integer.MAX_VALUE pages while there is data, so the pager appears endless.
 */
public abstract class InfinitePagerAdapter extends RecyclingPagerAdapter
{
    final ViewPager viewPager;

    public InfinitePagerAdapter(ViewPager viewPager)
    {
        this.viewPager = viewPager;
    }

    /**
     * Maps a virtual page onto a real one, e.g. 3 real pages: position 7 gives page 1.
     */
    public int getRealPosition(int position)
    {
        return position % getRealCount();
    }

    public abstract int getRealCount();

    @Override
    public int getCount()
    {
        return getRealCount() == 0 ? 0 : Integer.MAX_VALUE;
    }

    // start near the middle, aligned to the first real page, so both directions can scroll
    @Override
    public void notifyDataSetChanged()
    {
        super.notifyDataSetChanged();
        // E.g. 5 pages: 1073741823 % 5 = 3, so it starts at 1073741820; with none it stays put.
        if (getRealCount() > 0)
        {
            viewPager.setCurrentItem(Integer.MAX_VALUE / 2 - (Integer.MAX_VALUE / 2) % getRealCount());
        }
    }
}
