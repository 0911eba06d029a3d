/*
 * setViewPager registers this view for page changes, and each page selection invalidates it.
 * onDraw asks the adapter for the real count and real position and draws one centred row of dots.
 * Height comes from the dot diameter plus vertical padding; width is left to the parent.
 */
package com.dormevo.app.acgnshop.presentation.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.dormevo.app.acgnshop.presentation.view.adapter.InfinitePagerAdapter;

/**
 * One dot per real page of the pager's InfinitePagerAdapter, centred, with the current page's dot
 * filled.
 */
public class InfiniteCirclePageIndicator extends View implements ViewPager.OnPageChangeListener {

    private ViewPager viewPager;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Dot radius is 3 dp in pixels, e.g. 6 px at density 2.
     */
    private final float radius;

    public InfiniteCirclePageIndicator(Context context) {
        this(context, null);
    }

    public InfiniteCirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 3 * context.getResources().getDisplayMetrics().density;
    }

    /**
     * The pager must already hold its InfinitePagerAdapter.
     */
    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: a 6 px radius with 4 px padding top and bottom asks for 20 px, then resolveSize
        // fits that to the parent's spec.
        int height = (int) (2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing to draw before setViewPager or while the pager has no adapter.
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        // Any other adapter type throws ClassCastException here.
        InfinitePagerAdapter adapter = (InfinitePagerAdapter) viewPager.getAdapter();
        int count = adapter.getRealCount();
        if (count == 0) {
            return;
        }
        // Maps the pager's position to a banner index, so the filled dot follows the real page.
        int current = adapter.getRealPosition(viewPager.getCurrentItem());
        // Dots are 2 radii wide with 2 radii between them.
        float step = 4 * radius;
        // Centres the row: 3 dots at radius 6 px give step 24 and span 48 between the outer
        // centres, so a 200 px view puts the first centre at 76.
        float x = (getWidth() - (count - 1) * step) / 2f;
        // Vertically centred within the padded area, not the full height.
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            // Opaque white for the current dot, translucent white for the others.
            paint.setColor(i == current ? 0xffffffff : 0x80ffffff);
            canvas.drawCircle(x + i * step, y, radius, paint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
