package com.dormevo.app.acgnshop.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Creates UserDataMapper instances for Dagger. Each get call builds a new mapper and runs members
 * injection on it before returning it.
 */
public final class UserDataMapper_Factory implements Factory<UserDataMapper> {
  private final MembersInjector<UserDataMapper> membersInjector;

  public UserDataMapper_Factory(MembersInjector<UserDataMapper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public UserDataMapper get() {
    UserDataMapper instance = new UserDataMapper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static shortcut that wraps the given injector in a new factory.
   */
  public static Factory<UserDataMapper> create(MembersInjector<UserDataMapper> membersInjector) {
    return new UserDataMapper_Factory(membersInjector);
  }
}
