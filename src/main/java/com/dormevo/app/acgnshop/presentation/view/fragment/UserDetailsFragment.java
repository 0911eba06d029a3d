/*
 * Shows the signed-in user's greeting, avatar and order counts, or a login prompt when no user is
 * stored, and opens the order, cart, address, login and feedback screens. onCreateView binds the
 * views, injects the presenter and subscribes to login and order-change events on RxBus;
 * onDestroyView undoes all three. Data reaches the screen through updateModel from three paths:
 * lazyLoad with the stored UserModel, a login event, and renderModel, the ModelDetailsView
 * callback. An order change asks mPresenter to load the user again. updateModel needs bound views
 * and returns early once they are gone.
 */
package com.dormevo.app.acgnshop.presentation.view.fragment;

import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dormevo.app.acgnshop.R;
import com.dormevo.app.acgnshop.domain.Const;
import com.dormevo.app.acgnshop.presentation.event.OrderChangeEvent;
import com.dormevo.app.acgnshop.presentation.event.UserLoginEvent;
import com.dormevo.app.acgnshop.presentation.internal.di.components.UserActivityComponent;
import com.dormevo.app.acgnshop.presentation.model.UserModel;
import com.dormevo.app.acgnshop.presentation.presenter.UserDetailsPresenter;
import com.dormevo.app.acgnshop.presentation.utils.AnalyticsHelper;
import com.dormevo.app.acgnshop.presentation.utils.RxBus;
import com.dormevo.app.acgnshop.presentation.utils.ToastUtil;
import com.dormevo.app.acgnshop.presentation.view.ModelDetailsView;
import com.dormevo.app.acgnshop.presentation.view.activity.AddressManagerActivity;
import com.dormevo.app.acgnshop.presentation.view.activity.LoginActivity;
import com.dormevo.app.acgnshop.presentation.view.activity.OrderListActivity;
import com.dormevo.app.acgnshop.presentation.view.activity.ServerActivity;
import com.dormevo.app.acgnshop.presentation.view.custom.RoundImageView;
import com.dormevo.app.acgnshop.presentation.view.service.GlobalService;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;
import com.umeng.fb.FeedbackAgent;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.functions.Action1;

public class UserDetailsFragment extends LazyFragment implements ModelDetailsView<UserModel> {

    /**
     * Number of recent taps that unknown compares; the newest and the HIT_NUM-th newest must be at
     * most two seconds apart.
     */
    private static final int HIT_NUM = 7;

    @Bind(R.id.user_avatar)
    RoundImageView userAvatar;
    @Bind(R.id.user_name)
    TextView userName;
    @Bind(R.id.all_order)
    TextView allOrder;
    @Bind(R.id.wait_pay_status)
    TextView waitPayStatus;
    @Bind(R.id.wait_pay)
    RelativeLayout waitPay;
    @Bind(R.id.wait_shipping_status)
    TextView waitShippingStatus;
    @Bind(R.id.wait_shipping)
    RelativeLayout waitShipping;
    @Bind(R.id.wait_confirm_status)
    TextView waitConfirmStatus;
    @Bind(R.id.wait_confirm)
    RelativeLayout waitConfirm;
    @Bind(R.id.complete_status)
    TextView completeStatus;
    @Bind(R.id.my_cart)
    RelativeLayout myCart;
    @Bind(R.id.after_sale)
    RelativeLayout afterSale;
    @Bind(R.id.address_manage)
    RelativeLayout addressManage;
    @Bind(R.id.wait_pay_layout)
    RelativeLayout waitPayLayout;
    @Bind(R.id.wait_shipping_layout)
    RelativeLayout waitShippingLayout;
    @Bind(R.id.wait_confirm_layout)
    RelativeLayout waitConfirmLayout;
    @Bind(R.id.complete_layout)
    RelativeLayout completeLayout;
    @Bind(R.id.login)
    TextView login;
    @Bind(R.id.logout)
    CardView logout;
    @Bind(R.id.feedback)
    View feedback;
    @Bind(R.id.unknown)
    View unknown;

    @Inject
    UserDetailsPresenter mPresenter;

    /**
     * Handles kept so onDestroyView can unregister exactly these subscriptions under their tags.
     */
    private RxBus.Event<UserLoginEvent> mLoginEvent;
    private RxBus.Event<OrderChangeEvent> mOrderChangeEvent;

    /**
     * Tap times from elapsedRealtime, newest first at index 0.
     */
    private ArrayList<Long> tapTimes = new ArrayList<>();

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                       Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_user, container, false);
        ButterKnife.bind(this, view);
        // initialize runs after binding because it uses userAvatar, and before the registrations
        // so mPresenter is injected before an order-change event can call it.
        initialize();
        mLoginEvent = RxBus.getDefault().register(UserLoginEvent.TAG, new Action1<UserLoginEvent>() {
            @Override public void call(UserLoginEvent loginEvent) {
                updateModel(loginEvent.getUserModel());
            }
        });

        mOrderChangeEvent = RxBus.getDefault().register(OrderChangeEvent.TAG, new Action1<OrderChangeEvent>() {
            @Override public void call(OrderChangeEvent event) {
                mPresenter.loadUser();
            }
        });
        return view;
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Unbinding before unregistering means an event arriving in between reaches updateModel
        // with login already null and is ignored.
        ButterKnife.unbind(this);
        mPresenter.destroy();
        RxBus.getDefault().unregister(UserLoginEvent.TAG, mLoginEvent);
        RxBus.getDefault().unregister(OrderChangeEvent.TAG, mOrderChangeEvent);
    }

    @Override public void onResume() {
        super.onResume();
        // Start and end bracket the time this screen is visible; both calls must use the same page
        // name.
        MobclickAgent.onPageStart("main_user");
    }

    @Override public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("main_user");
    }

    private void initialize() {
        getComponent(UserActivityComponent.class).inject(this);
        // setView must follow inject, because mPresenter is set only by injection.
        mPresenter.setView(this);
        // Rounding starts off so the placeholder is drawn square; the radius is applied once the
        // real image loads.
        userAvatar.setRound(false);
    }

    @Override protected void lazyLoad() {
        // A null stored user takes the logged-out branch of updateModel.
        UserModel userModel = UserModel.get();
        updateModel(userModel);
    }

    private void updateModel(UserModel userModel) {
        // login is null whenever the views are not bound, for example after unbind in
        // onDestroyView, so late bus events or presenter callbacks stop here instead of touching
        // missing views.
        if (login == null) return;
        if (userModel != null) {
            Glide.with(this).load(userModel.getAvatar()).placeholder(R.drawable.ic_user_avatar)
                    .listener(new RequestListener<String, GlideDrawable>() {

                        @Override
                        public boolean onException(Exception e, String model, Target<GlideDrawable> target,
                                                   boolean isFirstResource) {
                            // Returning false leaves failure handling to Glide, so the placeholder
                            // stays in place.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable glideDrawable, String model,
                                                       Target<GlideDrawable> target,
                                                       boolean isFromMemoryCache,
                                                       boolean isFirstResource) {
                            // The corner radius is set only once a real image arrives, after
                            // initialize turned rounding off. Returning false lets Glide still put
                            // the image into the view. The view may be unbound by then.
                            if (userAvatar != null) {
                                userAvatar.setRectRadius(60.0F);
                            }
                            return false;
                        }
                    }).into(userAvatar);
            login.setVisibility(View.GONE);
            userName.setVisibility(View.VISIBLE);
            logout.setVisibility(View.VISIBLE);
            userName.setText(getString(R.string.hello_format, userModel.getName()));
            // Each count row is shown only for a positive count: 0 orders awaiting payment hides
            // waitPayLayout, while its text is still set to "0".
            waitPayLayout.setVisibility(userModel.getWaitPayOrders() > 0 ? View.VISIBLE : View.GONE);
            waitPayStatus.setText(String.valueOf(userModel.getWaitPayOrders()));
            waitShippingLayout.setVisibility(userModel.getWaitShippingOrders() > 0 ? View.VISIBLE : View.GONE);
            waitShippingStatus.setText(String.valueOf(userModel.getWaitShippingOrders()));
            waitConfirmLayout.setVisibility(userModel.getWaitConfirmOrders() > 0 ? View.VISIBLE : View.GONE);
            waitConfirmStatus.setText(String.valueOf(userModel.getWaitConfirmOrders()));
            completeLayout.setVisibility(userModel.getCompleteOrders() > 0 ? View.VISIBLE : View.GONE);
            completeStatus.setText(String.valueOf(userModel.getCompleteOrders()));
        } else {
            // Logged out: the name, logout button and all four count rows are hidden and login is
            // shown; the avatar and count texts keep what they showed before.
            logout.setVisibility(View.GONE);
            userName.setVisibility(View.GONE);
            login.setVisibility(View.VISIBLE);
            waitPayLayout.setVisibility(View.GONE);
            waitShippingLayout.setVisibility(View.GONE);
            waitConfirmLayout.setVisibility(View.GONE);
            completeLayout.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.login)
    public void login() {
        AnalyticsHelper.tick(getContext(), "login_click").submit();
        LoginActivity.launch(getContext());
    }

    @OnClick(R.id.logout)
    public void logout() {
        MobclickAgent.onProfileSignOff();
        AnalyticsHelper.tick(getContext(), "logout_click").submit();
        // The stored user is cleared and the screen is redrawn as logged out at once, before
        // GlobalService is started with the auto-logout action.
        UserModel.clear();
        updateModel(null);
        GlobalService.launch(getContext(), Const.Action.ACTION_AUTO_LOGOUT);
    }

    @OnClick(R.id.feedback)
    public void feedback(View view) {
        // The agent is built from the clicked view's Context.
        FeedbackAgent agent = new FeedbackAgent(view.getContext());
        agent.startFeedbackActivity();
    }

    // Hidden info toast: shows channel and version after HIT_NUM taps within two seconds
    @OnClick(R.id.unknown)
    public void unknown() {
        // Insert at index 0 so the list stays newest first.
        tapTimes.add(0, SystemClock.elapsedRealtime());
        int length = tapTimes.size();
        if (length >= HIT_NUM) {
            long newestTap = tapTimes.get(0);
            // Index HIT_NUM - 1 is the seventh newest tap. Taps at 0, 300, ..., 1800 ms give 1800
            // - 0 = 1800, which is within 2000, so the toast shows and the list starts over.
            long oldestTap = tapTimes.get(HIT_NUM - 1);
            if (newestTap - oldestTap <= 2000) {
                tapTimes.clear();
                ToastUtil.showToast("channel: " + AnalyticsConfig.getChannel(getContext())
                        + "  VersionName: 1.0.0  versionCode: 1");
            }
        }
        // length was read before any clear above. Once more than 15 taps have gathered without a
        // match, the list is emptied so it cannot grow without bound.
        if (length > 15) {
            tapTimes.clear();
        }
    }

    @Override public void renderModel(UserModel userModel) {
        // The sign-in is recorded with the model's id before drawing, so userModel must not be
        // null here, unlike in updateModel.
        MobclickAgent.onProfileSignIn(userModel.getId());
        updateModel(userModel);
    }

    /**
     * Loading, retry and error states are not shown on this screen; these callbacks do nothing.
     */
    @Override public void showLoading() {

    }

    @Override public void hideLoading() {

    }

    @Override public void showRetry() {

    }

    @Override public void hideRetry() {

    }

    @Override public void showError(String message) {

    }

    @OnClick(R.id.my_cart)
    public void openMyCart(View view) {
        AnalyticsHelper.tick(getContext(), "carclick_from_my").submit();
        ServerActivity.launchCart(view.getContext());
    }

    @OnClick(R.id.address_manage)
    public void openAddressManager(View view) {
        AnalyticsHelper.tick(getContext(), "address_click").submit();
        AddressManagerActivity.launch(view.getContext());
    }

    @OnClick(R.id.wait_pay)
    public void checkWaitPayOrders(View view) {
        // Each status row opens the order list with the number it passes: 1 here, 2 and 3 for the
        // next two rows and 0 for after_sale.
        OrderListActivity.launchByStatus(view.getContext(), 1);
    }

    @OnClick(R.id.wait_shipping)
    public void checkWaitShippingOrders(View view) {
        OrderListActivity.launchByStatus(view.getContext(), 2);
    }

    @OnClick(R.id.wait_confirm)
    public void checkWaitConfirmOrders(View view) {
        OrderListActivity.launchByStatus(view.getContext(), 3);
    }

    @OnClick(R.id.after_sale)
    public void checkCompleteOrders(View view) {
        OrderListActivity.launchByStatus(view.getContext(), 0);
    }

    @OnClick(R.id.all_order)
    public void checkAllOrders(View view) {
        AnalyticsHelper.tick(getContext(), "order_all_click").submit();
        // Unlike the status rows, all_order opens the list without a status number.
        OrderListActivity.launch(view.getContext());
    }
}
