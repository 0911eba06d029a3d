/*
 * Supplies ProductModelDataMapper instances through Dagger's Factory interface. get() runs the
 * no-argument constructor and then the stored MembersInjector on the result. create() wraps the
 * constructor.
 */
package com.dormevo.app.acgnshop.presentation.model.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ProductModelDataMapper_Factory implements Factory<ProductModelDataMapper> {
  private final MembersInjector<ProductModelDataMapper> membersInjector;

  public ProductModelDataMapper_Factory(MembersInjector<ProductModelDataMapper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ProductModelDataMapper get() {
    // Each get() call produces a fresh mapper instance.
    ProductModelDataMapper instance = new ProductModelDataMapper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ProductModelDataMapper> create(
      MembersInjector<ProductModelDataMapper> membersInjector) {
    return new ProductModelDataMapper_Factory(membersInjector);
  }
}
