/*
 * Hosts the screen for recovering a password by phone: the user enters a phone number, asks for a
 * verification code, then moves on with next. The activity is a passive view for a
 * ForgetPwdPresenter that it creates itself, attaches in onCreate and destroys in onDestroy.
 * Button clicks go straight to the presenter. The ForgetPwdView methods below expose the two
 * inputs and let the code button's countdown label, its enabled state, the loading overlay and
 * error toasts be changed.
 */
package com.dormevo.app.acgnshop.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dormevo.app.acgnshop.R;
import com.dormevo.app.acgnshop.presentation.presenter.ForgetPwdPresenter;
import com.dormevo.app.acgnshop.presentation.utils.ToastUtil;
import com.dormevo.app.acgnshop.presentation.view.ForgetPwdView;

public class ForgetPwdActivity extends AppBarActivity implements ForgetPwdView {

    @Bind(R.id.phone)
    EditText phone;
    @Bind(R.id.code)
    EditText code;
    @Bind(R.id.get_code)
    TextView getCode;
    @Bind(R.id.next)
    TextView next;
    @Bind(R.id.view_loading)
    View loading;

    private ForgetPwdPresenter mPresenter = new ForgetPwdPresenter();

    public static void launch(Context context) {
        context.startActivity(new Intent(context, ForgetPwdActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);
        // Views are bound before the presenter is attached, so the fields the view methods use are
        // already set once the presenter can call them.
        ButterKnife.bind(this);
        mPresenter.setView(this);
        setTitleText(R.string.forget_pwd);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.destroy();
    }


    @OnClick(R.id.get_code)
    public void getCode() {
        mPresenter.getVerificationCode();
    }

    @OnClick(R.id.next)
    public void next() {
        mPresenter.next();
    }


    @Override
    public String getPhoneNum() {
        return phone.getText().toString();
    }

    @Override
    public String getVerificationCode() {
        return code.getText().toString();
    }

    @Override
    public void updateCountDownTimer(int second) {
        // The second count fills the format argument of the get_verification_code string, so the
        // label shows the time left on the countdown.
        getCode.setText(getString(R.string.get_verification_code, second));
    }

    @Override
    public void enableVerificationCodeButton(boolean enable) {
        getCode.setEnabled(enable);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button closes the screen, and the call still falls through to the
        // superclass for any other handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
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
