/*
 * Opens the order list screen and titles it from the Param extra. The launch methods pack Method
 * and Param into the intent, and onCreate reads only Param, to pick the title.
 */
package com.dormevo.app.acgnshop.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dormevo.app.acgnshop.R;
import com.dormevo.app.acgnshop.data.net.OrderApi;

public class OrderListActivity extends AppBarActivity {

    /**
     * Defaults to GET_LIST_ALL and param -2, which the title switch maps to all orders.
     */
    public static void launch(Context context) {
        launch(context, OrderApi.GET_LIST_ALL, -2);
    }

    /**
     * Method selects the OrderApi query and Param its argument, both passed as int extras.
     */
    public static void launch(Context context, int method, int param) {
        Intent intent = new Intent(context, OrderListActivity.class);
        intent.putExtra("Method", method);
        intent.putExtra("Param", param);
        context.startActivity(intent);
    }

    /**
     * GET_LIST_BY_STATUS with the status as param. Only statuses 1, 2, 3 and 0 get a title, and any
     * other value leaves the title unset.
     */
    public static void launchByStatus(Context context, int status) {
        launch(context, OrderApi.GET_LIST_BY_STATUS, status);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        // A missing Param falls back to -2, which gives the all-orders title.
        int paramData = getIntent().getIntExtra("Param", -2);
        switch (paramData) {
            case -2:
                setTitleText(R.string.order_all);
                break;
            case 1:
                setTitleText(R.string.wait_pay);
                break;
            case 2:
                setTitleText(R.string.wait_shipping);
                break;
            case 3:
                setTitleText(R.string.wait_confirm);
                break;
            case 0:
                setTitleText(R.string.after_sale);
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls return this one rather than the
        // one that launched the activity.
        setIntent(intent);
    }
}
