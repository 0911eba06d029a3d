/*
 * Builds UserRepository instances for Dagger. get() pulls a fresh API and mapper from their
 * providers, constructs the repository and injects its members before returning it. create() just
 * wraps the three dependencies in a new factory.
 */
package com.dormevo.app.acgnshop.data.repository;

import com.dormevo.app.acgnshop.data.entity.mapper.UserDataMapper;
import com.dormevo.app.acgnshop.data.net.UserApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final MembersInjector<UserRepository> membersInjector;

  private final Provider<UserApi> restApiProvider;

  private final Provider<UserDataMapper> dataMapperProvider;

  public UserRepository_Factory(
      MembersInjector<UserRepository> membersInjector,
      Provider<UserApi> restApiProvider,
      Provider<UserDataMapper> dataMapperProvider) {
    // These asserts check for null only when assertions are enabled; without them a null
    // dependency fails later with a NullPointerException in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert restApiProvider != null;
    this.restApiProvider = restApiProvider;
    assert dataMapperProvider != null;
    this.dataMapperProvider = dataMapperProvider;
  }

  @Override
  public UserRepository get() {
    UserRepository instance =
        new UserRepository(restApiProvider.get(), dataMapperProvider.get());
    // Injection follows construction, so injected fields cannot be used inside the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UserRepository> create(
      MembersInjector<UserRepository> membersInjector,
      Provider<UserApi> restApiProvider,
      Provider<UserDataMapper> dataMapperProvider) {
    return new UserRepository_Factory(membersInjector, restApiProvider, dataMapperProvider);
  }
}
