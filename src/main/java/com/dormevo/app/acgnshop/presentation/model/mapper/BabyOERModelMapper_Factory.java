/*
 * Supplies BabyOERModelMapper instances through Dagger's Factory interface. get() constructs the
 * mapper and then runs the stored MembersInjector on it. create() wraps the constructor.
 */
package com.dormevo.app.acgnshop.presentation.model.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BabyOERModelMapper_Factory implements Factory<BabyOERModelMapper> {
  private final MembersInjector<BabyOERModelMapper> membersInjector;

  public BabyOERModelMapper_Factory(MembersInjector<BabyOERModelMapper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public BabyOERModelMapper get() {
    // A new mapper is built on every get() call; nothing is reused between calls.
    BabyOERModelMapper instance = new BabyOERModelMapper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BabyOERModelMapper> create(
      MembersInjector<BabyOERModelMapper> membersInjector) {
    return new BabyOERModelMapper_Factory(membersInjector);
  }
}
