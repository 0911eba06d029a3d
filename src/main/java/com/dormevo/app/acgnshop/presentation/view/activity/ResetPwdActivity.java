/*
 * Password reset screen for a phone number handed over by whoever launches it; the user only types
 * the new password. When the reset button is clicked, the injected ResetPwdPresenter reads both
 * values through the ResetPwdView getters. On success renderModel posts the returned user as a
 * login event and closes the screen. The presenter is given this view in onCreate and destroyed in
 * onDestroy.
 */
package com.dormevo.app.acgnshop.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.dormevo.app.acgnshop.presentation.presenter.ResetPwdPresenter;
import com.dormevo.app.acgnshop.presentation.utils.RxBus;
import com.dormevo.app.acgnshop.presentation.utils.ToastUtil;
import com.dormevo.app.acgnshop.presentation.view.ResetPwdView;

import javax.inject.Inject;

public class ResetPwdActivity extends AppBarActivity implements ResetPwdView {

    public static final String EX_PHONE_NUM_KEY = "phoneNumber";

    /**
     * The phone number travels as an extra under EX_PHONE_NUM_KEY, which is the only source of
     * mPhoneNumber.
     */
    public static void launch(Context from, String phoneNum) {
        Intent i = new Intent(from, ResetPwdActivity.class);
        i.putExtra(EX_PHONE_NUM_KEY, phoneNum);
        from.startActivity(i);
    }

    @Bind(R.id.password)
    EditText password;
    @Bind(R.id.reset_pwd)
    TextView resetPwd;
    @Bind(R.id.view_loading)
    View loading;

    private UserActivityComponent mComponent;

    @Inject ResetPwdPresenter mPresenter;

    private String mPhoneNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_pwd);
        // Read before binding and injection so getPhoneNumber has it; if the extra is absent this
        // is null and the presenter receives null.
        mPhoneNumber = getIntent().getStringExtra(EX_PHONE_NUM_KEY);
        ButterKnife.bind(this);
        initializeInjector();
    }

    private void initializeInjector() {
        mComponent = DaggerUserActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        mComponent.inject(this);
        mPresenter.setView(this);
        // Setting the title here makes it the last step of onCreate; no other view setup is done
        // for this screen.
        setTitleText(R.string.forget_pwd);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.destroy();
    }

    @OnClick({R.id.reset_pwd})
    public void resetPwd() {
        mPresenter.resetPwd();
    }

    @Override
    public void renderModel(UserModel model) {
        // A successful reset is reported the same way as a login: the user is posted as a
        // UserLoginEvent and the screen closes.
        RxBus.getDefault().post(UserLoginEvent.TAG, new UserLoginEvent(model));
        finish();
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

    @Override
    public String getNewPassword() {
        // Returns the field's text as typed, with no trimming; empty input gives an empty string.
        return password.getText().toString();
    }

    @Override
    public String getPhoneNumber() {
        return mPhoneNumber;
    }
}
