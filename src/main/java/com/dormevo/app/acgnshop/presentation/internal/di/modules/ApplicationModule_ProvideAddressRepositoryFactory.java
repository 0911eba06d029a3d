/*
 * Builds the address Repository<AddressBean> on demand: each get() takes an AddressRepository from
 * its provider and asks ApplicationModule to turn it into the repository interface. The result is
 * checked for null before it is returned, and nothing is stored between calls.
 */
package com.dormevo.app.acgnshop.presentation.internal.di.modules;

import com.dormevo.app.acgnshop.data.repository.AddressRepository;
import com.dormevo.app.acgnshop.domain.bean.AddressBean;
import com.dormevo.app.acgnshop.domain.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAddressRepositoryFactory implements Factory<Repository<AddressBean>> {
  private final ApplicationModule module;
  private final Provider<AddressRepository> dataRepositoryProvider;

  public ApplicationModule_ProvideAddressRepositoryFactory(ApplicationModule module, Provider<AddressRepository> dataRepositoryProvider) {  
    // Assertions only run when enabled, so a null module or provider may otherwise go unnoticed
    // until the first get().
    assert module != null;
    this.module = module;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public Repository<AddressBean> get() {  
    // What the module returns for the given AddressRepository is decided inside ApplicationModule.
    // A null result is rejected below instead of reaching dependents.
    Repository<AddressBean> provided = module.provideAddressRepository(dataRepositoryProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Repository<AddressBean>> create(ApplicationModule module, Provider<AddressRepository> dataRepositoryProvider) {  
    return new ApplicationModule_ProvideAddressRepositoryFactory(module, dataRepositoryProvider);
  }
}
