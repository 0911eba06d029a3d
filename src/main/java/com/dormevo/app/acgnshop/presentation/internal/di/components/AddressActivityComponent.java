/*
 * Per-activity Dagger component combining ActivityModule and AddressActivityModule with the
 * bindings ApplicationComponent exposes. Its inject methods fill the @Inject members of the
 * address manager and address editor activities, and because it extends ActivityComponent it also
 * exposes the Activity.
 */
package com.dormevo.app.acgnshop.presentation.internal.di.components;

import com.dormevo.app.acgnshop.presentation.internal.di.PerActivity;
import com.dormevo.app.acgnshop.presentation.internal.di.modules.ActivityModule;
import com.dormevo.app.acgnshop.presentation.internal.di.modules.AddressActivityModule;
import com.dormevo.app.acgnshop.presentation.view.activity.AddressEditorActivity;
import com.dormevo.app.acgnshop.presentation.view.activity.AddressManagerActivity;

import dagger.Component;

@PerActivity
@Component(
        modules = {ActivityModule.class, AddressActivityModule.class},
        dependencies = {ApplicationComponent.class}
)
public interface AddressActivityComponent extends ActivityComponent {
    void inject(AddressManagerActivity addressManagerActivity);
    void inject(AddressEditorActivity addressEditorActivity);
}
