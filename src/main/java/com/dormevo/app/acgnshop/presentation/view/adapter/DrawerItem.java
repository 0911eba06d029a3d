/*
 * Holds one drawer entry: its click listener and the string and drawable resource ids for its
 * label and icon. The two-argument constructor leaves iconResId at 0.
 */
package com.dormevo.app.acgnshop.presentation.view.adapter;

import android.view.View;

public class DrawerItem {
    public View.OnClickListener clickListener;

    public int nameResId;
    public int iconResId;

    public DrawerItem(View.OnClickListener clickListener, int nameResId) {
        this.clickListener = clickListener;
        this.nameResId = nameResId;
    }

    public DrawerItem(View.OnClickListener clickListener, int nameResId, int iconResId) {
        this.clickListener = clickListener;
        this.nameResId = nameResId;
        this.iconResId = iconResId;
    }
}
