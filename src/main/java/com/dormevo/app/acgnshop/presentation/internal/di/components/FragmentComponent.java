package com.dormevo.app.acgnshop.presentation.internal.di.components;

import android.support.v4.app.Fragment;

import com.dormevo.app.acgnshop.presentation.internal.di.PerFragment;
import com.dormevo.app.acgnshop.presentation.internal.di.modules.FragmentModule;

import dagger.Component;

/**
 * A base component upon which fragment's components may depend.  Fragment-level components
 * should extend this component.
 *
 * Subtypes of FragmentComponent must be installed in an Fragment, and the scope annotated with
 * PerFragment.
 */
@PerFragment
@Component(
        modules = {FragmentModule.class},
        dependencies = {ApplicationComponent.class}
)
public interface FragmentComponent {

    //Exposed to sub-graphs.
    Fragment fragment();
}
