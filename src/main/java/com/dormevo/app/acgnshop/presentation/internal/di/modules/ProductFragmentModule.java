/*
 * Dagger module that gives the fragment graph the product-list interactor as a UseCase, reachable
 * through the "getProductList" name.
 */
package com.dormevo.app.acgnshop.presentation.internal.di.modules;

import com.dormevo.app.acgnshop.domain.interactor.GetProductList;
import com.dormevo.app.acgnshop.domain.interactor.UseCase;
import com.dormevo.app.acgnshop.presentation.internal.di.PerFragment;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * A module to wrap the product use cases
 */
@Module
public class ProductFragmentModule {

  public ProductFragmentModule() {
  }

  /**
   * Passes its argument straight through; the qualifier is what dependents match on.
   */
  @Provides @PerFragment @Named("getProductList") UseCase provideGetProductListUseCase(GetProductList getProductList) {
    return getProductList;
  }

}
