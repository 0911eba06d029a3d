/*
 * launch puts the order into the intent and starts this activity. onCreate then sets the layout
 * and title and, on a fresh start only, installs OrderDetailsFragment in the fragment container.
 * From there the fragment reads the order.
 */
package com.dormevo.app.acgnshop.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dormevo.app.acgnshop.R;
import com.dormevo.app.acgnshop.presentation.model.OrderModel;
import com.dormevo.app.acgnshop.presentation.view.fragment.OrderDetailsFragment;

/**
 * Hosts OrderDetailsFragment, which reads the order from this activity's "Order" extra.
 */
public class OrderDetailsActivity extends BackActivity {

    public static void launch(Context context, OrderModel order) {
        Intent intent = new Intent(context, OrderDetailsActivity.class);
        // The key here and the key the fragment reads must stay identical, or the fragment finds
        // no order.
        intent.putExtra("Order", order);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        setTitleText(R.string.order_details);
        // After recreation the manager restores the fragment itself.
        if (savedInstanceState == null) {
            // replace rather than add, so the container holds exactly one details fragment.
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_container, new OrderDetailsFragment())
                    .commitAllowingStateLoss();
        }
    }
}
