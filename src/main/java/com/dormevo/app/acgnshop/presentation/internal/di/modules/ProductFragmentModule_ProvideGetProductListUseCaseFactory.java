/*
 * Supplies the "getProductList" UseCase by taking a GetProductList from its provider and passing
 * it through ProductFragmentModule. Nothing is cached here, so each get() call goes through the
 * provider again.
 */
package com.dormevo.app.acgnshop.presentation.internal.di.modules;

import com.dormevo.app.acgnshop.domain.interactor.GetProductList;
import com.dormevo.app.acgnshop.domain.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductFragmentModule_ProvideGetProductListUseCaseFactory implements Factory<UseCase> {
  private final ProductFragmentModule module;
  private final Provider<GetProductList> getProductListProvider;

  public ProductFragmentModule_ProvideGetProductListUseCaseFactory(ProductFragmentModule module, Provider<GetProductList> getProductListProvider) {  
    // Runs only with assertions enabled; otherwise a null module or provider fails inside get().
    assert module != null;
    this.module = module;
    assert getProductListProvider != null;
    this.getProductListProvider = getProductListProvider;
  }

  @Override
  public UseCase get() {  
    // Provider first, then module; the shown module method returns the same instance it receives.
    UseCase provided = module.provideGetProductListUseCase(getProductListProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point equivalent to the constructor, typed as the Factory interface.
   */
  public static Factory<UseCase> create(ProductFragmentModule module, Provider<GetProductList> getProductListProvider) {  
    return new ProductFragmentModule_ProvideGetProductListUseCaseFactory(module, getProductListProvider);
  }
}
