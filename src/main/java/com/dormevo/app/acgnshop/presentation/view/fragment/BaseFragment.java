/*
 * Supplies fragments with the pieces they need to build their own dependency injection components.
 * These pieces are the application-wide component, a module bound to the fragment, and a component
 * exposed by the host activity. Subclasses use them after the fragment is attached.
 */
package com.dormevo.app.acgnshop.presentation.view.fragment;

import android.support.v4.app.Fragment;

import com.dormevo.app.acgnshop.presentation.AndroidApplication;
import com.dormevo.app.acgnshop.presentation.internal.di.HasComponent;
import com.dormevo.app.acgnshop.presentation.internal.di.components.ApplicationComponent;
import com.dormevo.app.acgnshop.presentation.internal.di.modules.FragmentModule;

/**
 * Base {@link android.support.v4.app.Fragment} class for every fragment in this application.
 * Call these only while attached to an activity.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Get the Main Application component for dependency injection.
     */
    protected ApplicationComponent getApplicationComponent() {
        // This needs an attached activity whose application is an AndroidApplication; otherwise
        // getActivity() is null or the cast throws.
        return ((AndroidApplication) getActivity().getApplication()).getApplicationComponent();
    }

    /**
     * Get a Fragment module for dependency injection.
     */
    protected FragmentModule getFragmentModule() {
        // A new module on every call, bound to this fragment.
        return new FragmentModule(this);
    }

    /**
     * Gets a component for dependency injection by its type; the host activity must implement
     * HasComponent.
     */
    @SuppressWarnings("unchecked")
    protected <C> C getComponent(Class<C> componentType) {
        // The unchecked cast only checks HasComponent; componentType.cast then checks the returned
        // component and throws ClassCastException on a mismatch.
        return componentType.cast(((HasComponent<C>) getActivity()).getComponent());
    }
}
