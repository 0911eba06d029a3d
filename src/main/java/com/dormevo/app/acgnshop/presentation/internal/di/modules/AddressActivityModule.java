/*
 * Dagger module that hands the address-list interactor to the activity graph as a plain UseCase,
 * found under the "getAddressList" name.
 */
package com.dormevo.app.acgnshop.presentation.internal.di.modules;

import com.dormevo.app.acgnshop.domain.interactor.GetAddressList;
import com.dormevo.app.acgnshop.domain.interactor.UseCase;
import com.dormevo.app.acgnshop.presentation.internal.di.PerActivity;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * A module to wrap the address use cases
 */
@Module
public class AddressActivityModule {

  public AddressActivityModule() {
  }

  @Provides @PerActivity @Named("getAddressList") UseCase provideGetAddressListUseCase(GetAddressList getAddressList) {
    return getAddressList;
  }

}
