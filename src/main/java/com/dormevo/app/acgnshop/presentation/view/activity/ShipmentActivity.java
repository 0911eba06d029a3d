/*
 * Shows the shipping records for one order as a list. launch puts the OrderModel into the intent,
 * and onCreate binds the views, reads the order back and attaches itself to the presenter, then
 * setupUI installs the adapter and asks the presenter to load. The presenter talks back through
 * the ShipmentView methods: getId supplies the order id, renderList hands over results, and the
 * show/hide methods switch the loading and retry views. Tapping retry reloads, and onDestroy
 * releases the presenter.
 */
package com.dormevo.app.acgnshop.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dormevo.app.acgnshop.R;
import com.dormevo.app.acgnshop.presentation.model.OrderModel;
import com.dormevo.app.acgnshop.presentation.model.ShipmentModel;
import com.dormevo.app.acgnshop.presentation.presenter.ShipmentPresenter;
import com.dormevo.app.acgnshop.presentation.utils.AnalyticsHelper;
import com.dormevo.app.acgnshop.presentation.utils.ToastUtil;
import com.dormevo.app.acgnshop.presentation.view.ShipmentView;
import com.dormevo.app.acgnshop.presentation.view.adapter.ShipmentAdapter;

import java.util.Collection;
import java.util.List;

public class ShipmentActivity extends AppBarActivity implements ShipmentView {
    /**
     * Extra key shared by launch and onCreate; both sides must use the same string or the order
     * comes back null.
     */
    private static final String EX_ORDERMODEL = "OrderModel";

    @Bind(R.id.view_loading)
    View loading;
    @Bind(R.id.view_retry)
    View retry;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;

    private OrderModel model;

    private ShipmentPresenter presenter = new ShipmentPresenter();

    public static void launch(Context context, @NonNull OrderModel model) {
        Intent intent = new Intent(context, ShipmentActivity.class);
        // onCreate reads this back with getSerializableExtra, so the order travels as a
        // Serializable under EX_ORDERMODEL.
        intent.putExtra(EX_ORDERMODEL, model);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shipment);
        // Binding must come after setContentView, because the required views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        model = (OrderModel) getIntent().getSerializableExtra(EX_ORDERMODEL);

        // The view is attached before setupUI, because setupUI starts loadList and the presenter
        // may call back into this view.
        presenter.setView(this);

        setupUI();
    }

    private void setupUI() {
        setTitleText(R.string.shipping_info);

        // renderList and showRetry both read this adapter, so they rely on setupUI having run.
        recyclerView.setAdapter(new ShipmentAdapter());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        presenter.loadList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.destroy();
    }

    @OnClick(R.id.view_retry)
    public void retry() {
        // Records a reload click tagged with the Shipment screen before reloading.
        AnalyticsHelper.tick(getContext(), "reload_click")
                .add("from", "Shipment")
                .submit();
        presenter.loadList();
    }

    @Override
    public String getId() {
        // Needs the order read in onCreate, so the activity must be started through launch.
        return model.getId();
    }

    /**
     * Casts the collection to a List and the adapter to ShipmentAdapter; a Collection that is not
     * a List would throw ClassCastException.
     */
    @Override
    public void renderList(Collection<ShipmentModel> models) {
        ((ShipmentAdapter) recyclerView.getAdapter()).update((List<ShipmentModel>) models);
    }

    @Override
    public void showLoading() {
        loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        loading.setVisibility(View.GONE);
    }

    @Override
    public void showRetry() {
        // Retry appears only while the list is empty, so after a failed reload any rows already
        // shown stay visible instead of being covered.
        if (recyclerView.getAdapter().getItemCount() == 0)
            retry.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideRetry() {
        retry.setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {
        ToastUtil.showToast(message);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
