/*
 * Edits one address and returns the saved result to whoever launched it for a result. The screen
 * starts from an AddressModel passed in the Intent, or from a blank one, and text watchers copy
 * every field edit straight into that model. The city line is filled from a CitySelectActivity
 * result. Save hands the model to the presenter, which reports back through renderList; that call
 * packs the returned addresses into the result Intent and closes the screen.
 */
package com.dormevo.app.acgnshop.presentation.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixdetro.cityselect.City;
import com.dormevo.app.acgnshop.R;
import com.dormevo.app.acgnshop.presentation.internal.di.components.AddressActivityComponent;
import com.dormevo.app.acgnshop.presentation.internal.di.components.DaggerAddressActivityComponent;
import com.dormevo.app.acgnshop.presentation.model.AddressModel;
import com.dormevo.app.acgnshop.presentation.presenter.AddressEditorPresenter;
import com.dormevo.app.acgnshop.presentation.presenter.TextChangedWatcher;
import com.dormevo.app.acgnshop.presentation.utils.ToastUtil;
import com.dormevo.app.acgnshop.presentation.view.ModelListView;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Inject;

public class AddressEditorActivity extends AppBarActivity implements ModelListView<AddressModel> {

    /**
     * Intent extra key for an existing AddressModel; its presence switches the screen from add
     * mode to edit mode.
     */
    private static final String EX_ADDRESS = "address";

    @Bind(R.id.consignee)
    EditText consignee;
    @Bind(R.id.phone)
    EditText phone;
    @Bind(R.id.zip_code)
    EditText zipCode;
    @Bind(R.id.select_city)
    TextView selectCity;
    @Bind(R.id.addr)
    EditText addr;
    @Bind(R.id.save)
    TextView save;
    @Bind(R.id.view_loading)
    View loading;

    @Inject
    AddressEditorPresenter mPresenter;
    private AddressActivityComponent mComponent;

    /**
     * Working copy that every watcher and the city result write into; save sends exactly this
     * object.
     */
    private AddressModel mAddress;

    /**
     * Opens the editor for a new address; the caller receives the result under requestCode.
     */
    public static void launch(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, AddressEditorActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void launch(Activity activity, int requestCode, AddressModel address) {
        Intent intent = new Intent(activity, AddressEditorActivity.class);
        intent.putExtra(EX_ADDRESS, address);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setTitleText below, because AppBarActivity only finds the toolbar title
        // view inside setContentView.
        setContentView(R.layout.activity_address_editor);
        // getSerializableExtra returns null when the screen is launched without an address, which
        // selects the blank add-address path below.
        mAddress = (AddressModel) getIntent().getSerializableExtra(EX_ADDRESS);
        if (mAddress == null) {
            mAddress = new AddressModel();
            setTitleText(R.string.add_addr);
        } else {
            setTitleText(R.string.edit_addr);
        }

        // Binding must come before setupUI, which reads and writes the bound EditTexts.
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
        // Registers this activity as the presenter's view so the presenter can call showLoading,
        // renderList and the other callbacks.
        mPresenter.setView(this);
    }

    private void setupUI() {
        // Fields are filled before the watchers are added, so this initial text does not trigger
        // writes back into mAddress.
        consignee.setText(mAddress.getName());
        phone.setText(mAddress.getTelephone());
        zipCode.setText(mAddress.getPostCode());
        selectCity.setText(mAddress.getBriefAddress());
        addr.setText(mAddress.getStreet());

        // Each watcher copies the field's full current text on every change, so mAddress always
        // matches the screen without a separate read at save time.
        consignee.addTextChangedListener(new TextChangedWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mAddress.setName(consignee.getText().toString());
            }
        });
        phone.addTextChangedListener(new TextChangedWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mAddress.setTelephone(phone.getText().toString());
            }
        });
        zipCode.addTextChangedListener(new TextChangedWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mAddress.setPostCode(zipCode.getText().toString());
            }
        });
        addr.addTextChangedListener(new TextChangedWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mAddress.setStreet(addr.getText().toString());
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.destroy();
    }

    @OnClick(R.id.select_city)
    public void selectCity(View v) {
        CitySelectActivity.launch(this);
    }

    @OnClick(R.id.save)
    public void save() {
        // The presenter reports back through this view's callbacks; renderList closes the screen.
        mPresenter.editOne(mAddress);
    }

    @Override
    public void renderList(Collection<AddressModel> models) {
        Intent intent = new Intent();
        // The cast requires the presenter to pass an ArrayList, which is Serializable and so fits
        // in the Intent; the caller reads it back under the key addresses.
        intent.putExtra("addresses", (ArrayList) models);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, since the city picker is the one activity this screen
        // starts; on RESULT_OK the Intent must then carry a City under the key city.
        if (resultCode == RESULT_OK) {
            City city = data.getParcelableExtra("city");
            mAddress.setProvince(city.getProvince());
            mAddress.setCity(city.getCity());
            mAddress.setDistrict(city.getDistrict());
            // Parts are joined with no separator; for example, province A, city B and district C
            // show as ABC.
            selectCity.setText(city.getProvince() + city.getCity() + city.getDistrict());
        }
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

    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void showError(String message) {
        // Errors appear only as a toast and the form stays open, so the user can save again.
        ToastUtil.showToast(message);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
