/*
 * Lets the pager take over horizontal drags from its children. When the superclass does not
 * intercept, the pager records the x position on down and claims the gesture once horizontal
 * travel passes the scaled paging touch slop.
 */
package com.dormevo.app.acgnshop.presentation.view.custom;

import android.content.Context;
import android.support.v4.view.ViewConfigurationCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class DashboardViewPager extends CustomViewPager {
    private float mTouchX;
    private float mTouchSlop;

    public DashboardViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DashboardViewPager(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        // The slop is in pixels scaled for the device and sets how far a finger must move sideways
        // before the pager steals the gesture.
        mTouchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(configuration);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!super.onInterceptTouchEvent(ev)) {
            final float x = ev.getX();
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mTouchX = x;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Only horizontal distance counts; with a slop of 16, a down at x=100 and a
                    // move to x=117 gives 17 and intercepts, while vertical motion never does.
                    final float dx = Math.abs(x - mTouchX);
                    if (dx > mTouchSlop) {
                        return true;
                    }
                    break;
            }
        } else {
            return true;
        }

        return false;
    }
}
