/*
 * Per-fragment Dagger component combining FragmentModule and ProductFragmentModule with
 * ApplicationComponent's exposed bindings; its single inject method fills the @Inject members of
 * ProductListFragment, and it exposes the Fragment through FragmentComponent.
 */
package com.dormevo.app.acgnshop.presentation.internal.di.components;

import com.dormevo.app.acgnshop.presentation.internal.di.PerFragment;
import com.dormevo.app.acgnshop.presentation.internal.di.modules.FragmentModule;
import com.dormevo.app.acgnshop.presentation.internal.di.modules.ProductFragmentModule;
import com.dormevo.app.acgnshop.presentation.view.fragment.ProductListFragment;

import dagger.Component;

/**
 * product fragment component
 */
@PerFragment
@Component(
        modules = {FragmentModule.class, ProductFragmentModule.class},
        dependencies = {ApplicationComponent.class}
)
public interface ProductFragmentComponent extends FragmentComponent {

    void inject(ProductListFragment productFragment);
}
