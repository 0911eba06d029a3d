/*
 * Declares the per-activity graph for the user screens. Its concrete form takes an ActivityModule
 * and a UserActivityModule and reads the repository and executors through an ApplicationComponent
 * supplied at build time. Instances marked @PerActivity are kept for as long as one built
 * component lives.
 */
package com.dormevo.app.acgnshop.presentation.internal.di.components;

import com.dormevo.app.acgnshop.presentation.internal.di.PerActivity;
import com.dormevo.app.acgnshop.presentation.internal.di.modules.ActivityModule;
import com.dormevo.app.acgnshop.presentation.internal.di.modules.UserActivityModule;
import com.dormevo.app.acgnshop.presentation.view.activity.LoginActivity;
import com.dormevo.app.acgnshop.presentation.view.activity.RegisterActivity;
import com.dormevo.app.acgnshop.presentation.view.activity.ResetPwdActivity;
import com.dormevo.app.acgnshop.presentation.view.fragment.UserDetailsFragment;

import dagger.Component;

/**
 * Needs an ApplicationComponent when built; the user screens and the "my" tab share this type.
 */
@PerActivity
@Component(
        modules = {ActivityModule.class, UserActivityModule.class},
        dependencies = {ApplicationComponent.class}
)
public interface UserActivityComponent extends ActivityComponent {
    // Each inject method sets the injected fields of the given object; it should run before that
    // object uses its presenter.
    void inject(LoginActivity loginActivity);

    void inject(RegisterActivity registerActivity);

    void inject(ResetPwdActivity resetPwdActivity);

    // In the concrete component the UserDetailsFragment presenter is unscoped, so each call here
    // supplies a new one.
    void inject(UserDetailsFragment userDetailsFragment);
}
