/*
 * Lists the saved addresses and lets each one be deleted or made default. When the screen was
 * opened for a result, a tapped address is picked and returned to the caller. The presenter loads
 * the list in setupUI and on retry and pushes it back through renderList, while the adapter
 * forwards row actions to the presenter through the OnAddressChangeListener callbacks. Resume and
 * pause are relayed to the presenter, and results from the address editor replace the adapter's
 * contents directly.
 */
package com.dormevo.app.acgnshop.presentation.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dormevo.app.acgnshop.R;
import com.dormevo.app.acgnshop.presentation.internal.di.components.AddressActivityComponent;
import com.dormevo.app.acgnshop.presentation.internal.di.components.DaggerAddressActivityComponent;
import com.dormevo.app.acgnshop.presentation.model.AddressModel;
import com.dormevo.app.acgnshop.presentation.presenter.AddressManagerPresenter;
import com.dormevo.app.acgnshop.presentation.utils.AnalyticsHelper;
import com.dormevo.app.acgnshop.presentation.utils.ToastUtil;
import com.dormevo.app.acgnshop.presentation.view.ModelListView;
import com.dormevo.app.acgnshop.presentation.view.adapter.AddressListAdapter;

import java.util.Collection;

import javax.inject.Inject;

public class AddressManagerActivity extends AppBarActivity implements ModelListView<AddressModel>, AddressListAdapter.OnAddressChangeListener {

    /**
     * Request code whose editor results are accepted in onActivityResult.
     */
    public static final int REQUEST_CODE = 0x01;

    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    @Bind(R.id.view_retry)
    View retry;
    @Bind(R.id.view_loading)
    View loading;
    @Bind(R.id.content)
    View content;

    @Inject
    AddressManagerPresenter mPresenter;
    private AddressActivityComponent mComponent;

    /**
     * Created with the activity, so it exists before setupUI attaches it and before showRetry asks
     * for its item count.
     */
    private AddressListAdapter mAdapter = new AddressListAdapter();
    /**
     * Integer.MIN_VALUE means the screen was not opened for a result, so row selection does
     * nothing.
     */
    private int requestCode = Integer.MIN_VALUE;

    public static void launch(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, AddressManagerActivity.class);
        intent.putExtra("requestCode", requestCode);
        // The request code is also passed as an extra so onCreate can tell this launch from the
        // plain one below; passing Integer.MIN_VALUE here would disable selection.
        activity.startActivityForResult(intent, requestCode);
    }

    public static void launch(Context context) {
        context.startActivity(new Intent(context, AddressManagerActivity.class));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_manager);
        // Falls back to Integer.MIN_VALUE when the screen is started through launch(Context),
        // which puts no extra.
        requestCode = getIntent().getIntExtra("requestCode", Integer.MIN_VALUE);

        ButterKnife.bind(this);

        initializeInjector();

        setupUI();
    }

    private void initializeInjector() {
        mComponent = DaggerAddressActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        mComponent.inject(this);
        mPresenter.setView(this);
    }

    private void setupUI() {
        setTitleText(R.string.addr_manager);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
        // This activity receives the row delete, set-default and selection callbacks.
        mAdapter.setOnAddressChangeListener(this);

        // Initial load; results arrive through renderList or through the loading, retry and error
        // callbacks.
        mPresenter.getAll();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.destroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.pause();
    }

    @Override
    public void renderList(Collection<AddressModel> models) {
        content.setVisibility(View.VISIBLE);
        mAdapter.update(models);
    }

    @OnClick(R.id.view_retry)
    public void retry() {
        // Records a reload_click analytics event tagged with its origin before reloading.
        AnalyticsHelper.tick(getContext(), "reload_click").add("from", "AddressManager").submit();
        mPresenter.getAll();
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
        // The retry view appears only when the adapter holds at most one item: 0 or 1 items show
        // it, while 2 or more leave the existing rows on screen.
        if (mAdapter.getItemCount() <= 1) {
            retry.setVisibility(View.VISIBLE);
        }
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

    @Override
    public void onDelete(AddressModel model) {
        mPresenter.deleteOne(model.getId());
    }

    @Override
    public void onSetDefault(AddressModel model) {
        mPresenter.setDefault(model.getId());
    }

    @Override
    public void onSelected(AddressModel model) {
        // Only a result launch returns the tapped address; a plain launch keeps the screen open.
        if (requestCode != Integer.MIN_VALUE) {
            Intent intent = new Intent();
            // Reuses the addresses key, but here the value is a single AddressModel rather than a
            // collection.
            intent.putExtra("addresses", model);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Editor results under REQUEST_CODE carry a collection under the key addresses, which
        // replaces the adapter contents without a reload.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            Collection<AddressModel> models = (Collection<AddressModel>) data.getSerializableExtra("addresses");
            mAdapter.update(models);
        }
    }
}
