/*
 * Gives every activity the application's ApplicationComponent and injects the activity into it
 * during onCreate. Subclasses also get getActivityModule for building their own components.
 */
package com.dormevo.app.acgnshop.presentation.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.dormevo.app.acgnshop.presentation.AndroidApplication;
import com.dormevo.app.acgnshop.presentation.internal.di.components.ApplicationComponent;
import com.dormevo.app.acgnshop.presentation.internal.di.modules.ActivityModule;

/**
 * Base {@link android.app.Activity} class for every Activity in this application.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so injected fields are still unset while AppCompatActivity's
        // onCreate runs; a subclass can use them once its own super call returns.
        this.getApplicationComponent().inject(this);
    }

    /**
     * Get the Main Application component for dependency injection.
     */
    protected ApplicationComponent getApplicationComponent() {
        // The cast requires the manifest's Application class to be AndroidApplication; any other
        // class throws ClassCastException.
        return ((AndroidApplication) getApplication()).getApplicationComponent();
    }

    /**
     * Get an Activity module for dependency injection.
     */
    protected ActivityModule getActivityModule() {
        // A new module on every call, tied to this activity.
        return new ActivityModule(this);
    }
}
