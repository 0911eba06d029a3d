/*
 * Describes one pager page: the fragment class to create plus string and drawable resource ids for
 * its title and icon. The two-argument constructor leaves iconResId at 0.
 */
package com.dormevo.app.acgnshop.presentation.view.adapter;

import java.io.Serializable;

public class BaseFragmentPage implements Serializable {
    public Class<?> fragmentClass;

    public int nameResId;
    public int iconResId;

    public BaseFragmentPage(Class<?> fragmentClass, int nameResId) {
        this.fragmentClass = fragmentClass;
        this.nameResId = nameResId;
    }

    public BaseFragmentPage(Class<?> fragmentClass, int nameResId, int iconResId) {
        this.fragmentClass = fragmentClass;
        this.nameResId = nameResId;
        this.iconResId = iconResId;
    }
}
