/*
 * Base activity that wires a custom toolbar after each layout is set and offers helpers to show
 * its title text, title image and side icons. setContentView looks up the toolbar and its child
 * views, makes it the support action bar and hides the built-in title. The setters then reveal and
 * fill those children.
 */
package com.dormevo.app.acgnshop.presentation.view.activity;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dormevo.app.acgnshop.R;

public abstract class AppBarActivity extends BaseActivity {

    protected Toolbar mToolbar;
    protected ImageView mToolbarTitleImg;
    protected ImageView mToolbarLeft, mToolbarRight;
    protected TextView mToolbarTitleTx;

    private View leftSeparator, rightSeparator;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        final View v = findViewById(R.id.toolbar);
        // Layouts without a toolbar leave every toolbar field null, so the setters below must only
        // be used on screens whose layout includes one.
        if (v != null) {
            mToolbar = (Toolbar) v;
            setSupportActionBar(mToolbar);
            mToolbarTitleTx = (TextView) v.findViewById(R.id.toolbar_title);
            mToolbarTitleImg = (ImageView) v.findViewById(R.id.toolbar_title_img);
            mToolbarLeft = (ImageView) v.findViewById(R.id.toolbar_left);
            mToolbarRight = (ImageView) v.findViewById(R.id.toolbar_right);
            leftSeparator = v.findViewById(R.id.left_separator);
            rightSeparator = v.findViewById(R.id.right_separator);
            // Hiding the built-in title leaves the custom title view as the only title shown.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    public TextView getTitleText() {
        // Looks the view up again across the whole activity content rather than only inside the
        // toolbar, and refreshes the field with what it finds.
        mToolbarTitleTx = (TextView) findViewById(R.id.toolbar_title);
        return mToolbarTitleTx;
    }

    public void setTitleText(@StringRes int id) {
        mToolbarTitleTx.setVisibility(View.VISIBLE);
        mToolbarTitleTx.setText(id);
    }

    public void setTitleText(CharSequence s) {
        mToolbarTitleTx.setVisibility(View.VISIBLE);
        mToolbarTitleTx.setText(s);
    }

    public ImageView getTitleImage() {
        mToolbarTitleImg = (ImageView) findViewById(R.id.toolbar_title_img);
        return mToolbarTitleImg;
    }

    public void setTitleImage(@DrawableRes int id) {
        mToolbarTitleImg.setVisibility(View.VISIBLE);
        mToolbarTitleImg.setImageResource(id);
    }


    public ImageView setLeftIcon(@DrawableRes int id) {
        leftSeparator.setVisibility(View.VISIBLE);
        mToolbarLeft.setVisibility(View.VISIBLE);
        mToolbarLeft.setImageResource(id);
        // Returned so the caller can attach a click listener; nothing here hides the icon or its
        // separator again.
        return mToolbarLeft;
    }

    public ImageView setRightIcon(@DrawableRes int id) {
        rightSeparator.setVisibility(View.VISIBLE);
        mToolbarRight.setVisibility(View.VISIBLE);
        mToolbarRight.setImageResource(id);
        return mToolbarRight;
    }
}
