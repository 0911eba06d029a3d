/*
 * Builds UserDetailsPresenter instances for the dependency graph. create wraps the three
 * dependencies, and each get call constructs a fresh presenter from the current provider values
 * and then runs member injection on it.
 */
package com.dormevo.app.acgnshop.presentation.presenter;

import com.dormevo.app.acgnshop.domain.interactor.UseCase;
import com.dormevo.app.acgnshop.presentation.model.mapper.UserModelDataMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDetailsPresenter_Factory implements Factory<UserDetailsPresenter> {
  private final MembersInjector<UserDetailsPresenter> membersInjector;
  private final Provider<UseCase> useCaseProvider;
  private final Provider<UserModelDataMapper> dataMapperProvider;

  public UserDetailsPresenter_Factory(
      MembersInjector<UserDetailsPresenter> membersInjector,
      Provider<UseCase> useCaseProvider,
      Provider<UserModelDataMapper> dataMapperProvider) {
    // These asserts reject null dependencies only when assertions are enabled; otherwise a null
    // surfaces later, in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert dataMapperProvider != null;
    this.dataMapperProvider = dataMapperProvider;
  }

  @Override
  public UserDetailsPresenter get() {
    UserDetailsPresenter instance =
        new UserDetailsPresenter(useCaseProvider.get(), dataMapperProvider.get());
    // Member injection runs after construction, so injected fields and methods act on a fully
    // built presenter.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UserDetailsPresenter> create(
      MembersInjector<UserDetailsPresenter> membersInjector,
      Provider<UseCase> useCaseProvider,
      Provider<UserModelDataMapper> dataMapperProvider) {
    return new UserDetailsPresenter_Factory(membersInjector, useCaseProvider, dataMapperProvider);
  }
}
