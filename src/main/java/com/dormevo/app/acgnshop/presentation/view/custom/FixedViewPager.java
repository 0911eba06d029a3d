package com.dormevo.app.acgnshop.presentation.view.custom;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Swiping is off by default; setPageScrollEnable(true) turns it on.
 */
public class FixedViewPager extends ViewPager {

    protected boolean mPageScrollEnable = false;

    public FixedViewPager(Context context) {
        super(context);
    }

    public FixedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isPageScrollEnable() {
        return mPageScrollEnable;
    }

    public void setPageScrollEnable(boolean pageScrollEnable) {
        mPageScrollEnable = pageScrollEnable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            // When disabled this never intercepts, so swipes go to children. If super throws, the
            // exception is logged and the flag decides.
            return mPageScrollEnable && super.onInterceptTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mPageScrollEnable;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // A drag that no child takes reaches here; when disabled the pager does not page with it.
        return mPageScrollEnable && super.onTouchEvent(ev);
    }

}
