/*
 * Builds ProductRepository instances for Dagger. get() takes a fresh API and mapper from their
 * providers, constructs the repository, then runs member injection on it before returning it.
 * create() only wraps the three dependencies in a new factory.
 */
package com.dormevo.app.acgnshop.data.repository;

import com.dormevo.app.acgnshop.data.entity.mapper.ProductDataMapper;
import com.dormevo.app.acgnshop.data.net.ProductApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductRepository_Factory implements Factory<ProductRepository> {
  private final MembersInjector<ProductRepository> membersInjector;

  private final Provider<ProductApi> restApiProvider;

  private final Provider<ProductDataMapper> dataMapperProvider;

  public ProductRepository_Factory(
      MembersInjector<ProductRepository> membersInjector,
      Provider<ProductApi> restApiProvider,
      Provider<ProductDataMapper> dataMapperProvider) {
    // Each assert checks one dependency only when the JVM runs with assertions enabled; otherwise
    // a null shows up later as a NullPointerException inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert restApiProvider != null;
    this.restApiProvider = restApiProvider;
    assert dataMapperProvider != null;
    this.dataMapperProvider = dataMapperProvider;
  }

  @Override
  public ProductRepository get() {
    ProductRepository instance =
        new ProductRepository(restApiProvider.get(), dataMapperProvider.get());
    // Member injection runs after construction, so fields it sets are not yet set while the
    // constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ProductRepository> create(
      MembersInjector<ProductRepository> membersInjector,
      Provider<ProductApi> restApiProvider,
      Provider<ProductDataMapper> dataMapperProvider) {
    return new ProductRepository_Factory(membersInjector, restApiProvider, dataMapperProvider);
  }
}
