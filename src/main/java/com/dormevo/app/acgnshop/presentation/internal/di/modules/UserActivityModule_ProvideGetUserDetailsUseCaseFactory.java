/*
 * Supplies the "getUserDetails" UseCase by pulling a GetUserDetails from its provider and routing
 * it through UserActivityModule. No caching happens here, so each get() repeats the call.
 */
package com.dormevo.app.acgnshop.presentation.internal.di.modules;

import com.dormevo.app.acgnshop.domain.interactor.GetUserDetails;
import com.dormevo.app.acgnshop.domain.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserActivityModule_ProvideGetUserDetailsUseCaseFactory implements Factory<UseCase> {
  private final UserActivityModule module;
  private final Provider<GetUserDetails> getUserDetailsProvider;

  public UserActivityModule_ProvideGetUserDetailsUseCaseFactory(UserActivityModule module, Provider<GetUserDetails> getUserDetailsProvider) {  
    // Checked only when assertions are enabled at runtime.
    assert module != null;
    this.module = module;
    assert getUserDetailsProvider != null;
    this.getUserDetailsProvider = getUserDetailsProvider;
  }

  @Override
  public UseCase get() {  
    // A null can only come from the provider, because the shown module method returns its
    // argument.
    UseCase provided = module.provideGetUserDetailsUseCase(getUserDetailsProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static Factory<UseCase> create(UserActivityModule module, Provider<GetUserDetails> getUserDetailsProvider) {  
    return new UserActivityModule_ProvideGetUserDetailsUseCaseFactory(module, getUserDetailsProvider);
  }
}
