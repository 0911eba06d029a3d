/*
 * Supplies pager fragments from an array of BaseFragmentPage descriptions. Each fragment is
 * created by reflection on first request and cached by position. New fragments get the arguments
 * "Index", their position, and "Page", their descriptor. Titles and icons come from the
 * descriptor's resource ids.
 */
package com.dormevo.app.acgnshop.presentation.view.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class BaseFragmentPageAdapter extends FragmentStatePagerAdapter {
    protected Context mContext;

    protected BaseFragmentPage[] mPages;
    protected Fragment[] mFragments;

    public BaseFragmentPageAdapter(Context context, FragmentManager fm, BaseFragmentPage... pages) {
        super(fm);

        mContext = context;
        mPages = pages;


        // With null pages mFragments stays null and getCount throws. An empty array gives a count
        // of 0, so getItem is never reached.
        if (mPages != null && mPages.length > 0)
            mFragments = new Fragment[mPages.length];
    }

    @Override
    public Fragment getItem(int position) {
        if (mFragments[position] == null) {
            try {
                // getConstructor finds only a public no-argument constructor, so each page's
                // fragment class needs one.
                Constructor<?> constructor = mPages[position].fragmentClass.getConstructor();

                mFragments[position] = (Fragment) constructor.newInstance();

                Bundle args = new Bundle();
                args.putInt("Index", position);
                args.putSerializable("Page", mPages[position]);

                mFragments[position].setArguments(args);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return mFragments[position];
    }

    @Override
    public int getCount() {
        return mPages.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mContext.getResources().getString(mPages[position].nameResId);
    }

    public Drawable getPageIcon(int position) {
        // Pages built without an icon have iconResId 0, which is not a valid resource id, so call
        // this only for pages that set one.
        return mContext.getResources().getDrawable(mPages[position].iconResId);
    }
}
