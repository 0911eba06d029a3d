/*
 * Builds LoginPresenter instances for Dagger. create wraps the three providers. Each get call
 * takes a use case and a mapper from its providers, runs the constructor, and then applies the
 * members injector to the new object.
 */
package com.dormevo.app.acgnshop.presentation.presenter;

import com.dormevo.app.acgnshop.domain.interactor.UseCase;
import com.dormevo.app.acgnshop.presentation.model.mapper.UserModelDataMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> membersInjector;
  private final Provider<UseCase> useCaseProvider;
  private final Provider<UserModelDataMapper> dataMapperProvider;
  
  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> membersInjector, 
      Provider<UseCase> useCaseProvider, 
      Provider<UserModelDataMapper> dataMapperProvider) {  
    // assert only checks when assertions are enabled; otherwise a null provider is stored and
    // fails later, in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert dataMapperProvider != null;
    this.dataMapperProvider = dataMapperProvider;
  }

  @Override
  public LoginPresenter get() {  
    // Each call builds a new presenter from whatever the two providers return at that moment.
    LoginPresenter instance = new LoginPresenter(useCaseProvider.get(), dataMapperProvider.get());
    // Constructor first, then member injection, so injected members land on a fully constructed
    // presenter.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> membersInjector, 
      Provider<UseCase> useCaseProvider, 
      Provider<UserModelDataMapper> dataMapperProvider) {  
    return new LoginPresenter_Factory(membersInjector, useCaseProvider, dataMapperProvider);
  }
}
