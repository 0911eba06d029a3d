/*
 * Registration screen that collects phone, verification code, password and nickname, and leaves
 * all logic to an injected RegisterPresenter. Clicks on get-code and register go straight to the
 * presenter. The presenter reads the form back through the RegisterView getters and drives the
 * screen through the countdown, loading and error callbacks. On success renderModel broadcasts the
 * new user as a login event and closes the screen. The presenter is handed this view in onCreate
 * and destroyed in onDestroy.
 */
package com.dormevo.app.acgnshop.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dormevo.app.acgnshop.R;
import com.dormevo.app.acgnshop.presentation.event.UserLoginEvent;
import com.dormevo.app.acgnshop.presentation.internal.di.components.DaggerUserActivityComponent;
import com.dormevo.app.acgnshop.presentation.internal.di.components.UserActivityComponent;
import com.dormevo.app.acgnshop.presentation.model.UserModel;
import com.dormevo.app.acgnshop.presentation.presenter.RegisterPresenter;
import com.dormevo.app.acgnshop.presentation.utils.RxBus;
import com.dormevo.app.acgnshop.presentation.utils.ToastUtil;
import com.dormevo.app.acgnshop.presentation.view.RegisterView;

import javax.inject.Inject;

public class RegisterActivity extends AppBarActivity implements RegisterView {

    @Bind(R.id.phone)
    EditText phone;
    @Bind(R.id.code)
    EditText code;
    @Bind(R.id.get_code)
    TextView getCode;
    @Bind(R.id.password)
    EditText password;
    @Bind(R.id.register)
    TextView register;
    @Bind(R.id.nickname)
    EditText nickname;
    @Bind(R.id.register_tips)
    TextView registerTips;
    @Bind(R.id.view_loading)
    View loading;

    /**
     * Starts the screen with no extras; everything it needs comes from the form.
     */
    public static void launch(Context from) {
        Intent i = new Intent(from, RegisterActivity.class);
        from.startActivity(i);
    }

    /**
     * Built once in initializeInjector and held for the life of the activity.
     */
    private UserActivityComponent mComponent;

    @Inject RegisterPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Views must be bound before setupUI writes into registerTips, and before the presenter
        // gets this view and may read the form fields.
        ButterKnife.bind(this);
        initializeInjector();
        setupUI();
    }

    private void initializeInjector() {
        mComponent = DaggerUserActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        mComponent.inject(this);
        // Without this the presenter has no view to read input from or report to.
        mPresenter.setView(this);
    }

    private void setupUI() {
        setTitleText(R.string.user_register);
        // The tips string is parsed as HTML, so markup in the resource is rendered rather than
        // shown as text.
        registerTips.setText(Html.fromHtml(getString(R.string.register_tips)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the presenter's lifetime together with the activity's; this pairs with setView in
        // initializeInjector.
        mPresenter.destroy();
    }

    @OnClick({R.id.get_code})
    public void getCode() {
        mPresenter.getVerificationCode();
    }

    @OnClick({R.id.register})
    public void register() {
        mPresenter.register();
    }

    @OnClick({R.id.register_tips})
    public void registerTips() {
    }

    @Override
    public void renderModel(UserModel model) {
        // The registered user is posted as a UserLoginEvent, so whatever subscribes to that tag
        // receives the new account; the screen then closes.
        RxBus.getDefault().post(UserLoginEvent.TAG, new UserLoginEvent(model));
        finish();
    }

    @Override
    public String getPhoneNum() {
        // Returns the raw field text with no trimming or checking; an empty field gives an empty
        // string.
        return phone.getText().toString();
    }

    @Override
    public String getUserName() {
        return nickname.getText().toString();
    }

    @Override
    public String getVerificationCode() {
        return code.getText().toString();
    }

    @Override
    public String getPassword() {
        return password.getText().toString();
    }

    @Override
    public void enableVerificationCodeButton(boolean enable) {
        getCode.setEnabled(enable);
    }

    @Override
    public void updateCountDownTimer(int seconds) {
        // Example: a call with 59 formats R.string.get_verification_code with 59 and shows it on
        // the button. Enabling and disabling the button is done separately by
        // enableVerificationCodeButton.
        getCode.setText(getString(R.string.get_verification_code, seconds));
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
        ToastUtil.showToast(message);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
