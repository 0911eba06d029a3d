/*
 * Builds ResetPwdPresenter instances. It holds a members injector and providers for the use case
 * and the mapper. Each get() takes new values from those providers, constructs the presenter, then
 * runs field injection on the new instance. The static create() just calls the constructor.
 */
package com.dormevo.app.acgnshop.presentation.presenter;

import com.dormevo.app.acgnshop.domain.interactor.UseCase;
import com.dormevo.app.acgnshop.presentation.model.mapper.UserModelDataMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPwdPresenter_Factory implements Factory<ResetPwdPresenter> {
  private final MembersInjector<ResetPwdPresenter> membersInjector;
  private final Provider<UseCase> useCaseProvider;
  private final Provider<UserModelDataMapper> dataMapperProvider;
  
  public ResetPwdPresenter_Factory(
      MembersInjector<ResetPwdPresenter> membersInjector, 
      Provider<UseCase> useCaseProvider, 
      Provider<UserModelDataMapper> dataMapperProvider) {  
    // These asserts work only when assertions are enabled; if they are off, nulls are stored and
    // get() fails with a NullPointerException.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert dataMapperProvider != null;
    this.dataMapperProvider = dataMapperProvider;
  }

  @Override
  public ResetPwdPresenter get() {  
    ResetPwdPresenter instance = new ResetPwdPresenter(useCaseProvider.get(), dataMapperProvider.get());
    // The presenter is fully constructed before its injected fields are filled.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ResetPwdPresenter> create(
      MembersInjector<ResetPwdPresenter> membersInjector, 
      Provider<UseCase> useCaseProvider, 
      Provider<UserModelDataMapper> dataMapperProvider) {  
    return new ResetPwdPresenter_Factory(membersInjector, useCaseProvider, dataMapperProvider);
  }
}
