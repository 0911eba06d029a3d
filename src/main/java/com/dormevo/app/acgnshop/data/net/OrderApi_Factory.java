/*
 * Provides OrderApi instances to Dagger, building a new one on each get() from the provided
 * Context.
 */
package com.dormevo.app.acgnshop.data.net;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderApi_Factory implements Factory<OrderApi> {
    private final Provider<Context> contextProvider;

    public OrderApi_Factory(Provider<Context> contextProvider) {
        // Runs only when JVM assertions are enabled; otherwise a null provider surfaces later in
        // get().
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public OrderApi get() {
        return new OrderApi(contextProvider.get());
    }

    public static Factory<OrderApi> create(Provider<Context> contextProvider) {
        return new OrderApi_Factory(
                contextProvider);
    }
}
