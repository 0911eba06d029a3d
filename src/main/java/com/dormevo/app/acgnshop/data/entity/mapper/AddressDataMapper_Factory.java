package com.dormevo.app.acgnshop.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds AddressDataMapper instances for Dagger. Each get call creates a new mapper and passes it
 * through the stored members injector before returning it.
 */
public final class AddressDataMapper_Factory implements Factory<AddressDataMapper> {
  private final MembersInjector<AddressDataMapper> membersInjector;

  public AddressDataMapper_Factory(MembersInjector<AddressDataMapper> membersInjector) {
    // This non-null check only runs when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AddressDataMapper get() {
    AddressDataMapper instance = new AddressDataMapper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AddressDataMapper> create(MembersInjector<AddressDataMapper> membersInjector) {
    return new AddressDataMapper_Factory(membersInjector);
  }
}
