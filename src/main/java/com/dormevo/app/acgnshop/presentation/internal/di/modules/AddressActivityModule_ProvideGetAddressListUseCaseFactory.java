/*
 * Supplies the "getAddressList" UseCase by taking a GetAddressList from its provider and passing
 * it through AddressActivityModule. Nothing is cached here, so each get() call repeats that path.
 */
package com.dormevo.app.acgnshop.presentation.internal.di.modules;

import com.dormevo.app.acgnshop.domain.interactor.GetAddressList;
import com.dormevo.app.acgnshop.domain.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressActivityModule_ProvideGetAddressListUseCaseFactory implements Factory<UseCase> {
  private final AddressActivityModule module;
  private final Provider<GetAddressList> getAddressListProvider;

  public AddressActivityModule_ProvideGetAddressListUseCaseFactory(AddressActivityModule module, Provider<GetAddressList> getAddressListProvider) {  
    // These checks run only when Java assertions are enabled; otherwise a null argument shows up
    // later as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert getAddressListProvider != null;
    this.getAddressListProvider = getAddressListProvider;
  }

  @Override
  public UseCase get() {  
    // The provider is asked first, and its instance goes to the module, whose shown method returns
    // it as is.
    UseCase provided = module.provideGetAddressListUseCase(getAddressListProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point equivalent to the constructor, typed as the Factory interface.
   */
  public static Factory<UseCase> create(AddressActivityModule module, Provider<GetAddressList> getAddressListProvider) {  
    return new AddressActivityModule_ProvideGetAddressListUseCaseFactory(module, getAddressListProvider);
  }
}
