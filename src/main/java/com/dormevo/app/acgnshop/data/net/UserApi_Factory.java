/*
 * Dagger factory for UserApi that asks its Context provider for a Context on each get() and builds
 * a new UserApi with it.
 */
package com.dormevo.app.acgnshop.data.net;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserApi_Factory implements Factory<UserApi> {
  private final Provider<Context> contextProvider;

  public UserApi_Factory(Provider<Context> contextProvider) {
    // Checked only when Java assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserApi get() {
    return new UserApi(contextProvider.get());
  }

  public static Factory<UserApi> create(Provider<Context> contextProvider) {
    return new UserApi_Factory(contextProvider);
  }
}
