/*
 * Per-activity Dagger component combining ActivityModule with the bindings ApplicationComponent
 * exposes; it exposes the Activity for components that extend it.
 */
package com.dormevo.app.acgnshop.presentation.internal.di.components;

import android.app.Activity;

import com.dormevo.app.acgnshop.presentation.internal.di.PerActivity;
import com.dormevo.app.acgnshop.presentation.internal.di.modules.ActivityModule;

import dagger.Component;

/**
 *  base component using in activity
 */
@PerActivity
@Component(
        modules = {ActivityModule.class},
        dependencies = {ApplicationComponent.class}
)
public interface ActivityComponent {

    Activity activity();
}
