/*
 * Builds the custom view for one home tab. It inflates tab_home using the tab layout's parameters
 * without attaching it, then sets the text from getPageTitle and the icon from getPageIcon for
 * that position. mContext and both getters come from BaseFragmentPageAdapter.
 */
package com.dormevo.app.acgnshop.presentation.view.adapter;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dormevo.app.acgnshop.R;

public class HomeTabPageAdapter extends BaseFragmentPageAdapter
{
    public HomeTabPageAdapter(Context context, FragmentManager fm, BaseFragmentPage... pages)
    {
        super(context, fm, pages);
    }

    public View getTabView(ViewGroup tabLayout, int position)
    {
        View v = LayoutInflater.from(mContext).inflate(R.layout.tab_home, tabLayout, false);
        TextView tv = (TextView) v.findViewById(R.id.tv);
        ImageView ic = (ImageView) v.findViewById(R.id.ic);
        tv.setText(getPageTitle(position));
        ic.setImageDrawable(getPageIcon(position));
        return v;
    }
}
