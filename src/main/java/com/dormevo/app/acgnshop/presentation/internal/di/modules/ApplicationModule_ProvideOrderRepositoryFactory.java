/*
 * Supplies Repository<OrderBean> by taking an OrderRepository from its provider and handing it to
 * ApplicationModule.provideOrderRepository on every get() call. No instance is kept, and a null
 * from the module is turned into an immediate NullPointerException.
 */
package com.dormevo.app.acgnshop.presentation.internal.di.modules;

import com.dormevo.app.acgnshop.data.repository.OrderRepository;
import com.dormevo.app.acgnshop.domain.bean.OrderBean;
import com.dormevo.app.acgnshop.domain.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideOrderRepositoryFactory implements Factory<Repository<OrderBean>> {
  private final ApplicationModule module;
  private final Provider<OrderRepository> dataRepositoryProvider;

  public ApplicationModule_ProvideOrderRepositoryFactory(ApplicationModule module, Provider<OrderRepository> dataRepositoryProvider) {  
    // Java assert statements are skipped unless assertions are enabled, so these checks are not
    // guaranteed to run.
    assert module != null;
    this.module = module;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public Repository<OrderBean> get() {  
    // Provider first, module second; the factory adds nothing beyond the null check that follows.
    Repository<OrderBean> provided = module.provideOrderRepository(dataRepositoryProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Repository<OrderBean>> create(ApplicationModule module, Provider<OrderRepository> dataRepositoryProvider) {  
    return new ApplicationModule_ProvideOrderRepositoryFactory(module, dataRepositoryProvider);
  }
}
