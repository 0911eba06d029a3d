/*
 * Builds OrderRepository instances for Dagger. get() pulls a fresh API and mapper from their
 * providers, constructs the repository and injects its members before returning it. create() just
 * wraps the three dependencies in a new factory.
 */
package com.dormevo.app.acgnshop.data.repository;

import com.dormevo.app.acgnshop.data.entity.mapper.OrderDataMapper;
import com.dormevo.app.acgnshop.data.net.OrderApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderRepository_Factory implements Factory<OrderRepository> {
  private final MembersInjector<OrderRepository> membersInjector;

  private final Provider<OrderApi> restApiProvider;

  private final Provider<OrderDataMapper> dataMapperProvider;

  public OrderRepository_Factory(
      MembersInjector<OrderRepository> membersInjector,
      Provider<OrderApi> restApiProvider,
      Provider<OrderDataMapper> dataMapperProvider) {
    // These asserts check for null only when assertions are enabled; without them a null
    // dependency fails later with a NullPointerException in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert restApiProvider != null;
    this.restApiProvider = restApiProvider;
    assert dataMapperProvider != null;
    this.dataMapperProvider = dataMapperProvider;
  }

  @Override
  public OrderRepository get() {
    OrderRepository instance =
        new OrderRepository(restApiProvider.get(), dataMapperProvider.get());
    // Injection follows construction, so injected fields cannot be used inside the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<OrderRepository> create(
      MembersInjector<OrderRepository> membersInjector,
      Provider<OrderApi> restApiProvider,
      Provider<OrderDataMapper> dataMapperProvider) {
    return new OrderRepository_Factory(membersInjector, restApiProvider, dataMapperProvider);
  }
}
