/*
 * Produces the product Repository<ProductBean> for the application graph. Each get() pulls a
 * ProductRepository from its provider, passes it to ApplicationModule, and returns the result only
 * if it is non-null. Because nothing is cached, repeated calls go through the provider and module
 * again.
 */
package com.dormevo.app.acgnshop.presentation.internal.di.modules;

import com.dormevo.app.acgnshop.data.repository.ProductRepository;
import com.dormevo.app.acgnshop.domain.bean.ProductBean;
import com.dormevo.app.acgnshop.domain.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideProductRepositoryFactory implements Factory<Repository<ProductBean>> {
  private final ApplicationModule module;
  private final Provider<ProductRepository> dataRepositoryProvider;

  public ApplicationModule_ProvideProductRepositoryFactory(ApplicationModule module, Provider<ProductRepository> dataRepositoryProvider) {  
    // Effective only with assertions enabled; without them, null arguments fail later, inside
    // get().
    assert module != null;
    this.module = module;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public Repository<ProductBean> get() {  
    // The module method receives a fresh provider result each time, so any sharing of one instance
    // depends on that provider.
    Repository<ProductBean> provided = module.provideProductRepository(dataRepositoryProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Repository<ProductBean>> create(ApplicationModule module, Provider<ProductRepository> dataRepositoryProvider) {  
    return new ApplicationModule_ProvideProductRepositoryFactory(module, dataRepositoryProvider);
  }
}
