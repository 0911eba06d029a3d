/*
 * Per-fragment Dagger component combining FragmentModule and OrderFragmentModule with
 * ApplicationComponent's exposed bindings. Its inject methods fill the @Inject members of the
 * order list and order details fragments, and as a FragmentComponent it also exposes the Fragment.
 */
package com.dormevo.app.acgnshop.presentation.internal.di.components;

import com.dormevo.app.acgnshop.presentation.internal.di.PerFragment;
import com.dormevo.app.acgnshop.presentation.internal.di.modules.FragmentModule;
import com.dormevo.app.acgnshop.presentation.internal.di.modules.OrderFragmentModule;
import com.dormevo.app.acgnshop.presentation.view.fragment.OrderDetailsFragment;
import com.dormevo.app.acgnshop.presentation.view.fragment.OrderListFragment;

import dagger.Component;

@PerFragment
@Component(
        modules = {FragmentModule.class, OrderFragmentModule.class},
        dependencies = {ApplicationComponent.class}
)
public interface OrderFragmentComponent extends FragmentComponent {

    void inject(OrderListFragment orderListFragment);

    void inject(OrderDetailsFragment orderDetailsFragment);

}
