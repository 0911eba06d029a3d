/*
 * Builds a MaterialHeader for pull-to-refresh with 40 pixels of top and bottom padding and the
 * single color primary_orange_color.
 */
package com.dormevo.app.acgnshop.presentation.view.custom;

import android.content.Context;

import com.dormevo.app.acgnshop.R;

import in.srain.cube.views.ptr.header.MaterialHeader;

public class HeaderViewFactory {
    public static MaterialHeader create(Context context) {
        MaterialHeader header = new MaterialHeader(context);
        header.setPadding(0, 40, 0, 40);
        int[] colors = {context.getResources().getColor(R.color.primary_orange_color)};
        header.setColorSchemeColors(colors);
        return header;
    }
}
