/*
 * Provides AddressApi instances to Dagger, constructing a new one on each get() with the Context
 * taken from the supplied provider.
 */
package com.dormevo.app.acgnshop.data.net;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressApi_Factory  implements Factory<AddressApi> {
    private final Provider<Context> contextProvider;

    public AddressApi_Factory(Provider<Context> contextProvider) {
        // Checked only when JVM assertions are enabled; otherwise a null provider fails later
        // inside get().
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public AddressApi get() {
        return new AddressApi(contextProvider.get());
    }

    public static Factory<AddressApi> create(Provider<Context> contextProvider) {
        return new AddressApi_Factory(
                contextProvider);
    }
}
