/*
 * Hosts the phone-and-password login screen and hands the logged-in user back to the activity that
 * opened it. A LoginPresenter is injected through a UserActivityComponent and attached as this
 * LoginView. The view methods expose the inputs to it and let it toggle the loading view and
 * deliver a user to renderModel. renderModel does not finish directly: it posts a UserLoginEvent
 * on the RxBus. The subscription made in onCreate then puts the user into the result intent under
 * "user" with RESULT_OK and closes the screen.
 */
package com.dormevo.app.acgnshop.presentation.view.activity;

import android.app.Activity;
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

import cn.sharesdk.framework.ShareSDK;

import com.dormevo.app.acgnshop.R;
import com.dormevo.app.acgnshop.presentation.event.UserLoginEvent;
import com.dormevo.app.acgnshop.presentation.internal.di.components.DaggerUserActivityComponent;
import com.dormevo.app.acgnshop.presentation.internal.di.components.UserActivityComponent;
import com.dormevo.app.acgnshop.presentation.model.UserModel;
import com.dormevo.app.acgnshop.presentation.presenter.LoginPresenter;
import com.dormevo.app.acgnshop.presentation.utils.RxBus;
import com.dormevo.app.acgnshop.presentation.utils.ToastUtil;
import com.dormevo.app.acgnshop.presentation.view.LoginView;

import javax.inject.Inject;

import rx.functions.Action1;

public class LoginActivity extends AppBarActivity implements LoginView {

    @Bind(R.id.phone)
    EditText phone;
    @Bind(R.id.password)
    EditText password;
    @Bind(R.id.login)
    TextView login;
    @Bind(R.id.register)
    TextView register;
    @Bind(R.id.weibo)
    TextView weibo;
    @Bind(R.id.weixin)
    TextView weixin;
    @Bind(R.id.qq)
    TextView qq;
    @Bind(R.id.forget_pwd)
    TextView forgetPwd;
    @Bind(R.id.view_loading)
    View loading;

    @Inject
    LoginPresenter mPresenter;

    private UserActivityComponent mComponent;
    /**
     * Subscription handle for UserLoginEvent, kept so onDestroy can unregister it from the shared
     * bus.
     */
    private RxBus.Event<UserLoginEvent> mLoginEvent;


    /**
     * Starts the screen for a result so the caller receives the user extra; the other launch
     * variants start it without a result.
     */
    public static void launch(Activity context, int request) {
        context.startActivityForResult(new Intent(context, LoginActivity.class), request);
    }

    public static void launchByService(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        // NEW_TASK lets a non-activity context such as a service start it, and CLEAR_TOP removes
        // any activities above an existing login screen in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static void launch(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        ShareSDK.initSDK(this);
        initializeInjector();
        setupUI();
        // Any UserLoginEvent posted on the bus, including one from another screen, closes this one
        // with that event's user as the result.
        mLoginEvent = RxBus.getDefault().register(UserLoginEvent.TAG, new Action1<UserLoginEvent>() {
            @Override
            public void call(UserLoginEvent userLoginEvent) {
                Intent data = new Intent();
                data.putExtra("user", userLoginEvent.getUserModel());
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }

    private void initializeInjector() {
        mComponent = DaggerUserActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        // Injection must come before setView, since mPresenter stays null until the component
        // fills it.
        mComponent.inject(this);
        mPresenter.setView(this);
    }

    private void setupUI() {
        setTitleText(R.string.user_login);
        // The register_helper string is parsed as HTML, so its markup shows as styled text on the
        // register link.
        register.setText(Html.fromHtml(getString(R.string.register_helper)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the shared bus from calling back into this activity after it has
        // been destroyed.
        RxBus.getDefault().unregister(UserLoginEvent.TAG, mLoginEvent);
        mPresenter.destroy();
    }

    @OnClick(R.id.login)
    public void login(View view) {
        mPresenter.login();
    }

    @Override
    public void setPhoneNum(String phoneNum) {
        phone.setText(phoneNum);
        // After the number is filled in, focus moves to the password field so the user can type it
        // next.
        password.requestFocus();
    }

    @OnClick(R.id.weibo)
    public void weiboLogin() {
        HomeActivity.launch(this);
    }

    @OnClick(R.id.qq)
    public void qqLogin() {
    }

    @OnClick(R.id.weixin)
    public void weixinLogin() {
    }

    @OnClick(R.id.register)
    public void register() {
        RegisterActivity.launch(this);
    }

    @OnClick(R.id.forget_pwd)
    public void forgetPwd() {
        ForgetPwdActivity.launch(this);
    }


    @Override
    public String getPhoneNum() {
        return phone.getText().toString();
    }

    @Override
    public String getPassword() {
        return password.getText().toString();
    }

    @Override
    public void renderModel(UserModel model) {
        // Posting instead of setting the result here leaves the single bus handler in onCreate to
        // set the result and finish.
        RxBus.getDefault().post(UserLoginEvent.TAG, new UserLoginEvent(model));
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
