/*
 * Hosts the app's main screen: a toolbar over a two-page ViewPager joined to a TabLayout with
 * custom tab views. onCreate starts analytics, binds the views and makes the toolbar the action
 * bar. It then builds a UserActivityComponent, exposed through getComponent, and wires the pager.
 * Each page change is broadcast on the RxBus as a HomeIndexEvent, toggles the action bar and logs
 * an analytics tick.
 */
package com.dormevo.app.acgnshop.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dormevo.app.acgnshop.R;
import com.dormevo.app.acgnshop.presentation.event.HomeIndexEvent;
import com.dormevo.app.acgnshop.presentation.internal.di.HasComponent;
import com.dormevo.app.acgnshop.presentation.internal.di.components.DaggerUserActivityComponent;
import com.dormevo.app.acgnshop.presentation.internal.di.components.UserActivityComponent;
import com.dormevo.app.acgnshop.presentation.utils.AnalyticsHelper;
import com.dormevo.app.acgnshop.presentation.utils.RxBus;
import com.dormevo.app.acgnshop.presentation.utils.ToastUtil;
import com.dormevo.app.acgnshop.presentation.view.adapter.BaseFragmentPage;
import com.dormevo.app.acgnshop.presentation.view.adapter.HomeTabPageAdapter;
import com.dormevo.app.acgnshop.presentation.view.fragment.HomeFragment;
import com.dormevo.app.acgnshop.presentation.view.fragment.UserDetailsFragment;

public class HomeActivity extends AppBarActivity implements HasComponent<UserActivityComponent> {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.container)
    ViewPager viewpager;
    @Bind(R.id.tabLayout)
    TabLayout tabLayout;

    /**
     * Built once in onCreate, so getComponent returns null if it is called before that.
     */
    private UserActivityComponent mComponent;
    /**
     * Time in milliseconds of the last back press that showed the exit toast; zero means no press
     * yet.
     */
    private long lastTime = 0;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, HomeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        AnalyticsHelper.init(this);
        ButterKnife.bind(this);
        // The toolbar becomes the support action bar here, and the page listener later hides and
        // shows that action bar.
        setSupportActionBar(toolbar);
        initializeInjector();
        setupUI();
    }

    /**
     * Combines the application-wide component with this activity's module; nothing is injected
     * into the activity itself.
     */
    private void initializeInjector() {
        mComponent = DaggerUserActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    private void setupUI() {
        // Page order fixes the tab indexes: index 0 is HomeFragment and index 1 is
        // UserDetailsFragment, which the page listener relies on when it checks for position 1.
        HomeTabPageAdapter adapter = new HomeTabPageAdapter(this, getSupportFragmentManager(),
                new BaseFragmentPage(HomeFragment.class, R.string.home, R.drawable.selector_tab_ic_home),
                new BaseFragmentPage(UserDetailsFragment.class, R.string.my, R.drawable.selector_tab_ic_home_user));
        viewpager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewpager);
        // Each tab created from the adapter pages gets the adapter's custom view, and only the
        // first is marked selected, to match the pager's starting page.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                View view = adapter.getTabView(tabLayout, i);
                if (i == 0) {
                    view.setSelected(true);
                } else {
                    view.setSelected(false);
                }
                tab.setCustomView(view);
            }
        }
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every page switch is posted on the bus under HomeIndexEvent.TAG with the new
                // position, for any subscriber to that tag.
                RxBus.getDefault().post(HomeIndexEvent.TAG, new HomeIndexEvent(position));
                // Page 1 runs without the action bar and logs my_click; every other page restores
                // the action bar and logs home_click.
                if (position == 1) {
                    getSupportActionBar().hide();
                    AnalyticsHelper.tick(HomeActivity.this, "my_click").submit();
                } else {
                    getSupportActionBar().show();
                    AnalyticsHelper.tick(HomeActivity.this, "home_click").submit();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Gives a white background with the logo in place of a text title, and a cart icon on the
        // right that logs an analytics tick and opens the cart screen.
        toolbar.setBackgroundResource(R.color.white);
        setTitleImage(R.drawable.ic_logo);
        setRightIcon(R.drawable.ic_my_cart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsHelper.tick(v.getContext(), "carclick_from_home").submit();
                ServerActivity.launchCart(v.getContext());
            }
        });
    }

    @Override
    public UserActivityComponent getComponent() {
        return mComponent;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back must be pressed twice within two seconds to exit
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long time = System.currentTimeMillis();
            // lastTime starts at 0, so the first press always shows the toast. For example, a
            // press at 10000 ms followed by one at 11500 ms (1500 apart) exits, while one at
            // 12500 ms (2500 apart) shows the toast again and restarts the window.
            if (time - lastTime > 2000) {
                ToastUtil.showToast(R.string.double_back_exit);
                lastTime = time;
            } else {
                ToastUtil.cancel();
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
