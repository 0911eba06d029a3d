/*
 * Auto-advances the pager one page every SCROLL_DELAY milliseconds through a self-reposting
 * Runnable. Touch, window focus and HomeIndexEvent messages on the RxBus pause or restart that
 * timer. Attaching to the window starts the timer and subscribes to the bus. Detaching cancels the
 * timer and unregisters the same subscription, so the two must stay paired.
 */
package com.dormevo.app.acgnshop.presentation.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.dormevo.app.acgnshop.presentation.event.HomeIndexEvent;
import com.dormevo.app.acgnshop.presentation.utils.RxBus;

import rx.functions.Action1;

public class ChildViewPager extends DashboardViewPager {
    /**
     * Milliseconds passed to postDelayed between automatic page advances.
     */
    public final static long SCROLL_DELAY = 5000;

    private RxBus.Event<HomeIndexEvent> event;

    /**
     * Moves one page forward and then reschedules itself, so once posted it repeats until removed.
     */
    private Runnable scroll = new Runnable() {
        @Override
        public void run() {
            setCurrentItem(getCurrentItem() + 1);
            autoScroll();
        }
    };

    public ChildViewPager(Context context) {
        super(context);
    }

    public ChildViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void autoScroll() {
        // Removing before posting leaves at most one pending scroll, so repeated calls from touch,
        // focus or bus events restart the full wait rather than stacking timers.
        removeCallbacks(scroll);
        postDelayed(scroll, SCROLL_DELAY);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            // The finger going down pauses auto-scroll; up or cancel restarts the full delay from
            // zero.
            case MotionEvent.ACTION_DOWN:
                removeCallbacks(scroll);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                autoScroll();
                break;

        }
        // Keep the parent from intercepting touch events meant for this pager
        getParent().requestDisallowInterceptTouchEvent(true);

        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        autoScroll();
        // The subscription is kept in a field so onDetachedFromWindow can unregister this exact
        // object.
        event = RxBus.getDefault().register(HomeIndexEvent.TAG, new Action1<HomeIndexEvent>() {
            @Override
            public void call(HomeIndexEvent indexEvent) {
                // Index 0 resumes scrolling and any other index pauses it; for example, index 2
                // removes the pending scroll until an index-0 event arrives.
                if (indexEvent.getIndex() != 0) {
                    removeCallbacks(scroll);
                } else {
                    autoScroll();
                }
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(scroll);
        RxBus.getDefault().unregister(HomeIndexEvent.TAG, event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) {
            autoScroll();
        } else {
            removeCallbacks(scroll);
        }
    }
}
