/*
 * Builds AddressRepository instances for Dagger. get() takes a fresh API and mapper from their
 * providers, constructs the repository, then runs member injection on it before returning it.
 * create() only wraps the three dependencies in a new factory.
 */
package com.dormevo.app.acgnshop.data.repository;

import com.dormevo.app.acgnshop.data.entity.mapper.AddressDataMapper;
import com.dormevo.app.acgnshop.data.net.AddressApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressRepository_Factory implements Factory<AddressRepository> {
  private final MembersInjector<AddressRepository> membersInjector;

  private final Provider<AddressApi> restApiProvider;

  private final Provider<AddressDataMapper> dataMapperProvider;

  public AddressRepository_Factory(
      MembersInjector<AddressRepository> membersInjector,
      Provider<AddressApi> restApiProvider,
      Provider<AddressDataMapper> dataMapperProvider) {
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
  public AddressRepository get() {
    AddressRepository instance =
        new AddressRepository(restApiProvider.get(), dataMapperProvider.get());
    // Member injection runs after construction, so fields it sets are not yet set while the
    // constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AddressRepository> create(
      MembersInjector<AddressRepository> membersInjector,
      Provider<AddressApi> restApiProvider,
      Provider<AddressDataMapper> dataMapperProvider) {
    return new AddressRepository_Factory(membersInjector, restApiProvider, dataMapperProvider);
  }
}
