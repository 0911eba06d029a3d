/*
 * Dagger module that exposes the user-details interactor to the activity graph as a UseCase under
 * the "getUserDetails" name.
 */
package com.dormevo.app.acgnshop.presentation.internal.di.modules;

import com.dormevo.app.acgnshop.domain.interactor.GetUserDetails;
import com.dormevo.app.acgnshop.domain.interactor.UseCase;
import com.dormevo.app.acgnshop.presentation.internal.di.PerActivity;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * A module to wrap the user use cases
 */
@Module
public class UserActivityModule {

  public UserActivityModule() {
  }

  /**
   * Returns the injected instance unchanged; the qualifier separates it from other UseCase
   * bindings.
   */
  @Provides @PerActivity @Named("getUserDetails") UseCase provideGetUserDetailsUseCase(GetUserDetails getUserDetails) {
    return getUserDetails;
  }

}
