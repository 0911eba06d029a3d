/*
 * Supplies Repository<UserBean> by routing a UserRepository from its provider through
 * ApplicationModule.provideUserRepository. Every get() repeats that call with no caching, and a
 * null module result raises a NullPointerException instead of being injected.
 */
package com.dormevo.app.acgnshop.presentation.internal.di.modules;

import com.dormevo.app.acgnshop.data.repository.UserRepository;
import com.dormevo.app.acgnshop.domain.bean.UserBean;
import com.dormevo.app.acgnshop.domain.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideUserRepositoryFactory implements Factory<Repository<UserBean>> {
  private final ApplicationModule module;
  private final Provider<UserRepository> dataRepositoryProvider;

  public ApplicationModule_ProvideUserRepositoryFactory(ApplicationModule module, Provider<UserRepository> dataRepositoryProvider) {  
    // These null checks depend on assertions being enabled at runtime.
    assert module != null;
    this.module = module;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public Repository<UserBean> get() {  
    // Whatever the module returns is passed to dependents as is, provided it is not null.
    Repository<UserBean> provided = module.provideUserRepository(dataRepositoryProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Repository<UserBean>> create(ApplicationModule module, Provider<UserRepository> dataRepositoryProvider) {  
    return new ApplicationModule_ProvideUserRepositoryFactory(module, dataRepositoryProvider);
  }
}
