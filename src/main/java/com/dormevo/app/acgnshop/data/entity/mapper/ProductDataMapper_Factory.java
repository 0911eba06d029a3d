/*
 * Produces ProductDataMapper instances for Dagger. Each get call makes a new mapper, passes it to
 * the members injector, then returns it.
 */
package com.dormevo.app.acgnshop.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ProductDataMapper_Factory implements Factory<ProductDataMapper> {
  private final MembersInjector<ProductDataMapper> membersInjector;

  public ProductDataMapper_Factory(MembersInjector<ProductDataMapper> membersInjector) {
    // This check only fires when assertions are enabled; otherwise a null injector fails later,
    // inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ProductDataMapper get() {
    ProductDataMapper instance = new ProductDataMapper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ProductDataMapper> create(MembersInjector<ProductDataMapper> membersInjector) {
    return new ProductDataMapper_Factory(membersInjector);
  }
}
