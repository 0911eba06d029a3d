/*
 * Opened for a result through launch. onCreate sets the layout and title, then installs a
 * CitySelectFragment in the fragment container on a fresh start only.
 */
package com.dormevo.app.acgnshop.presentation.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dormevo.app.acgnshop.R;
import com.ixdetro.cityselect.CitySelectFragment;

/**
 * Hosts the region picker. CitySelectFragment sets the result (the chosen City under "city") and
 * finishes this activity.
 */
public class CitySelectActivity extends BackActivity {

    /**
     * The caller's onActivityResult receives the chosen city under this request code.
     */
    private static final int REQUEST_CODE = 0x02;

    public static void launch(Activity activity) {
        activity.startActivityForResult(new Intent(activity, CitySelectActivity.class), REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_select);
        setTitleText(R.string.select_region);
        // After recreation the fragment manager has already restored the fragment, and replacing
        // it would discard that state.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_container, new CitySelectFragment())
                    .commitAllowingStateLoss();
        }
    }
}
