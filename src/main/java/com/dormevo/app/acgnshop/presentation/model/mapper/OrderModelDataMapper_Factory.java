/*
 * Supplies OrderModelDataMapper instances through Dagger's Factory interface. get() calls the
 * constructor and then lets the stored MembersInjector inject members. create() simply wraps the
 * constructor.
 */
package com.dormevo.app.acgnshop.presentation.model.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class OrderModelDataMapper_Factory implements Factory<OrderModelDataMapper> {
  private final MembersInjector<OrderModelDataMapper> membersInjector;

  public OrderModelDataMapper_Factory(MembersInjector<OrderModelDataMapper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public OrderModelDataMapper get() {
    // A new mapper is created on every call.
    OrderModelDataMapper instance = new OrderModelDataMapper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<OrderModelDataMapper> create(
      MembersInjector<OrderModelDataMapper> membersInjector) {
    return new OrderModelDataMapper_Factory(membersInjector);
  }
}
