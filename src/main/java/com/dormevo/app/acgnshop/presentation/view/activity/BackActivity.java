/*
 * An AppBarActivity that shows a back icon whenever a layout is set. Tapping the toolbar's left
 * view or its title finishes the activity.
 */
package com.dormevo.app.acgnshop.presentation.view.activity;

import android.view.View;

import com.dormevo.app.acgnshop.R;

public class BackActivity extends AppBarActivity {

    /**
     * One shared listener serves both toolbar views.
     */
    private View.OnClickListener back = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };

    @Override
    public void setContentView(int layoutResID) {
        // The icon and listeners are applied after the layout is set, so each call to this method
        // sets them again.
        super.setContentView(layoutResID);
        setLeftIcon(R.drawable.ic_back);
        mToolbarLeft.setOnClickListener(back);
        mToolbarTitleTx.setOnClickListener(back);
    }

}
