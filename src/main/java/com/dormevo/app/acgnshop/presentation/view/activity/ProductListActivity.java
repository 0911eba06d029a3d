/*
 * Shows a product list screen titled with the Name extra and hosts a ProductListFragment in its
 * container. Every launch method packs Method, Param and Name into the intent. onCreate uses Name
 * for the title and adds a back icon that finishes the activity.
 */
package com.dormevo.app.acgnshop.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dormevo.app.acgnshop.R;
import com.dormevo.app.acgnshop.data.net.ProductApi;
import com.dormevo.app.acgnshop.presentation.view.fragment.ProductListFragment;

public class ProductListActivity extends AppBarActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Method picks the ProductApi query, Param its argument and Name the screen title.
     */
    public static void launch(Context context, int method, int param, String name) {
        Intent intent = new Intent(context, ProductListActivity.class);
        intent.putExtra("Method", method);
        intent.putExtra("Param", param);
        intent.putExtra("Name", name);
        context.startActivity(intent);
    }

    public static void launch(Context context) {
        // GET_LIST_ALL with param -2, titled with the all-products string.
        launch(context, ProductApi.GET_LIST_ALL, -2, context.getString(R.string.all_product));
    }

    public static void launchByCategory(Context context, int category, String name) {
        launch(context, ProductApi.GET_LIST_BY_CATEGORY, category, name);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_list);
        ButterKnife.bind(this);
        String name = getIntent().getStringExtra("Name");
        setTitleText(name);
        setLeftIcon(R.drawable.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The fragment is added only on a fresh start; after a restore the fragment manager has
        // already recreated it, and replacing it would reset its state.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, new ProductListFragment())
                    .commitAllowingStateLoss();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls return the newest extras.
        setIntent(intent);
    }
}
