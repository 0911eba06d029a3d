/*
 * Sets up the app process at start: it stores a static self reference, builds the application-wide
 * dependency graph from ApplicationModule, configures Api with a base address and an OkHttp client
 * factory, then launches GlobalService with the auto-login action. Other code reaches the graph
 * through getApplicationComponent and the instance through getSelf.
 */
package com.dormevo.app.acgnshop.presentation;

import com.activeandroid.app.Application;
import com.dormevo.app.acgnshop.data.net.Api;
import com.dormevo.app.acgnshop.domain.Const;
import com.dormevo.app.acgnshop.presentation.internal.di.components.ApplicationComponent;
import com.dormevo.app.acgnshop.presentation.internal.di.components.DaggerApplicationComponent;
import com.dormevo.app.acgnshop.presentation.internal.di.modules.ApplicationModule;
import com.dormevo.app.acgnshop.presentation.net.OkHttpClientFactory;
import com.dormevo.app.acgnshop.presentation.view.service.GlobalService;
import com.squareup.leakcanary.LeakCanary;

public class AndroidApplication extends Application {
    private ApplicationComponent applicationComponent;
    private static AndroidApplication self;

    @Override
    public void onCreate() {
        super.onCreate();
        LeakCanary.install(this);
        self = this;
        this.initializeInjector();
        Api.baseUrl("https://shop.example");
        // Api is configured before GlobalService is launched below, so the auto-login run starts
        // with these network settings in place.
        Api.setClientFactory(new OkHttpClientFactory());
        // A stored session is refreshed at start; GlobalService skips it when no user is stored.
        GlobalService.launch(this, Const.Action.ACTION_AUTO_LOGIN);
    }

    /**
     * Returns null until onCreate has run.
     */
    public static AndroidApplication getSelf() {
        return self;
    }

    private void initializeInjector() {
        this.applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
    }

    public ApplicationComponent getApplicationComponent() {
        return this.applicationComponent;
    }
}
