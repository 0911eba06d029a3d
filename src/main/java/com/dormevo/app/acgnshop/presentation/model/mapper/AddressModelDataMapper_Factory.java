/*
 * Supplies AddressModelDataMapper instances through Dagger's Factory interface. get() calls the
 * no-argument constructor, then passes the new object to the stored MembersInjector. create() is a
 * static shortcut for the constructor.
 */
package com.dormevo.app.acgnshop.presentation.model.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AddressModelDataMapper_Factory implements Factory<AddressModelDataMapper> {
  private final MembersInjector<AddressModelDataMapper> membersInjector;

  public AddressModelDataMapper_Factory(MembersInjector<AddressModelDataMapper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AddressModelDataMapper get() {
    // Each call builds a fresh instance; this factory caches nothing itself.
    AddressModelDataMapper instance = new AddressModelDataMapper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AddressModelDataMapper> create(
      MembersInjector<AddressModelDataMapper> membersInjector) {
    return new AddressModelDataMapper_Factory(membersInjector);
  }
}
