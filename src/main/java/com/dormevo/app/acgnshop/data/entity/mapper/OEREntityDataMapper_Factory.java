/*
 * Supplies OEREntityDataMapper instances to Dagger. Each get call builds a fresh mapper and hands
 * it to the stored members injector before returning it.
 */
package com.dormevo.app.acgnshop.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class OEREntityDataMapper_Factory implements Factory<OEREntityDataMapper> {
  private final MembersInjector<OEREntityDataMapper> membersInjector;

  public OEREntityDataMapper_Factory(MembersInjector<OEREntityDataMapper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public OEREntityDataMapper get() {
    OEREntityDataMapper instance = new OEREntityDataMapper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point, equivalent to calling the constructor with the same injector.
   */
  public static Factory<OEREntityDataMapper> create(MembersInjector<OEREntityDataMapper> membersInjector) {
    return new OEREntityDataMapper_Factory(membersInjector);
  }
}
