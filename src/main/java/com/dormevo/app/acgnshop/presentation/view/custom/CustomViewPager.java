/*
 * A ViewPager with no added behaviour; its two constructors cover creation in code and inflation
 * from XML.
 */
package com.dormevo.app.acgnshop.presentation.view.custom;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * Base ViewPager of the app's pagers.
 */
public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
