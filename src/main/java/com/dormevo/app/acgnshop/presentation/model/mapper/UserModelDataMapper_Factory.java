/*
 * Supplies UserModelDataMapper instances through Dagger's Factory interface. get() constructs the
 * mapper and passes it to the stored MembersInjector. create() is a static shortcut for the
 * constructor.
 */
package com.dormevo.app.acgnshop.presentation.model.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class UserModelDataMapper_Factory implements Factory<UserModelDataMapper> {
  private final MembersInjector<UserModelDataMapper> membersInjector;

  public UserModelDataMapper_Factory(MembersInjector<UserModelDataMapper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public UserModelDataMapper get() {
    // Every call returns a newly built mapper.
    UserModelDataMapper instance = new UserModelDataMapper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UserModelDataMapper> create(
      MembersInjector<UserModelDataMapper> membersInjector) {
    return new UserModelDataMapper_Factory(membersInjector);
  }
}
