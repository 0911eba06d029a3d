/*
 * Builds RegisterPresenter instances. It keeps a members injector and providers for the
 * user-details use case and the user mapper. Each get() obtains new values from both providers,
 * constructs the presenter and then applies field injection to it. create() is a static wrapper
 * for the constructor.
 */
package com.dormevo.app.acgnshop.presentation.presenter;

import com.dormevo.app.acgnshop.domain.interactor.UseCase;
import com.dormevo.app.acgnshop.presentation.model.mapper.UserModelDataMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final MembersInjector<RegisterPresenter> membersInjector;
  private final Provider<UseCase> useCaseProvider;
  private final Provider<UserModelDataMapper> dataMapperProvider;
  
  public RegisterPresenter_Factory(
      MembersInjector<RegisterPresenter> membersInjector, 
      Provider<UseCase> useCaseProvider, 
      Provider<UserModelDataMapper> dataMapperProvider) {  
    // These asserts apply only with assertions enabled; if they are off, a null argument is kept
    // and get() throws a NullPointerException instead.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert dataMapperProvider != null;
    this.dataMapperProvider = dataMapperProvider;
  }

  @Override
  public RegisterPresenter get() {  
    RegisterPresenter instance = new RegisterPresenter(useCaseProvider.get(), dataMapperProvider.get());
    // Injection runs after construction, so fields injected into the presenter are not available
    // in its constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RegisterPresenter> create(
      MembersInjector<RegisterPresenter> membersInjector, 
      Provider<UseCase> useCaseProvider, 
      Provider<UserModelDataMapper> dataMapperProvider) {  
    return new RegisterPresenter_Factory(membersInjector, useCaseProvider, dataMapperProvider);
  }
}
