package com.dormevo.app.acgnshop.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Gives Dagger OrderDataMapper instances. Each get call builds a new mapper and runs the stored
 * members injector on it before returning it.
 */
public final class OrderDataMapper_Factory implements Factory<OrderDataMapper> {
  private final MembersInjector<OrderDataMapper> membersInjector;

  public OrderDataMapper_Factory(MembersInjector<OrderDataMapper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public OrderDataMapper get() {
    OrderDataMapper instance = new OrderDataMapper();
    // Members injection runs after construction, so the returned mapper is fully set up.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<OrderDataMapper> create(MembersInjector<OrderDataMapper> membersInjector) {
    return new OrderDataMapper_Factory(membersInjector);
  }
}
