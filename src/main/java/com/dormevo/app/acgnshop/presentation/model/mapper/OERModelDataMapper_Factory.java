/*
 * Supplies OERModelDataMapper instances through Dagger's Factory interface. get() constructs the
 * mapper and hands it to the stored MembersInjector before returning it. create() is a static
 * wrapper around the constructor.
 */
package com.dormevo.app.acgnshop.presentation.model.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class OERModelDataMapper_Factory implements Factory<OERModelDataMapper> {
  private final MembersInjector<OERModelDataMapper> membersInjector;

  public OERModelDataMapper_Factory(MembersInjector<OERModelDataMapper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public OERModelDataMapper get() {
    // Each get() call yields a separate instance.
    OERModelDataMapper instance = new OERModelDataMapper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<OERModelDataMapper> create(
      MembersInjector<OERModelDataMapper> membersInjector) {
    return new OERModelDataMapper_Factory(membersInjector);
  }
}
