/*
 * Dagger module that binds both order interactors as UseCase in fragment scope. Because both share
 * that return type, dependents tell them apart only by the "getOrderList" and "getOrderDetails"
 * names.
 */
package com.dormevo.app.acgnshop.presentation.internal.di.modules;

import com.dormevo.app.acgnshop.domain.interactor.GetOrderDetails;
import com.dormevo.app.acgnshop.domain.interactor.GetOrderList;
import com.dormevo.app.acgnshop.domain.interactor.UseCase;
import com.dormevo.app.acgnshop.presentation.internal.di.PerFragment;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * A module to wrap the order use cases
 */
@Module
public class OrderFragmentModule {

  public OrderFragmentModule() {
  }

  /**
   * Hands back the injected GetOrderList itself, typed as UseCase.
   */
  @Provides @PerFragment @Named("getOrderList") UseCase provideGetOrderListUseCase(GetOrderList getOrderList) {
    return getOrderList;
  }

  @Provides @PerFragment @Named("getOrderDetails") UseCase provideGetOrderDetailsUseCase(GetOrderDetails getOrderDetails) {
    return getOrderDetails;
  }

}
