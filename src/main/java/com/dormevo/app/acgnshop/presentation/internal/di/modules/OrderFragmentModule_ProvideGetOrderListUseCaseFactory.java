/*
 * Supplies the "getOrderList" UseCase by asking its provider for a GetOrderList and sending it
 * through OrderFragmentModule on every get() call. The non-null result is returned without being
 * stored.
 */
package com.dormevo.app.acgnshop.presentation.internal.di.modules;

import com.dormevo.app.acgnshop.domain.interactor.GetOrderList;
import com.dormevo.app.acgnshop.domain.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderFragmentModule_ProvideGetOrderListUseCaseFactory implements Factory<UseCase> {
  private final OrderFragmentModule module;
  private final Provider<GetOrderList> getOrderListProvider;

  public OrderFragmentModule_ProvideGetOrderListUseCaseFactory(OrderFragmentModule module, Provider<GetOrderList> getOrderListProvider) {  
    // Only enforced when Java assertions are turned on.
    assert module != null;
    this.module = module;
    assert getOrderListProvider != null;
    this.getOrderListProvider = getOrderListProvider;
  }

  @Override
  public UseCase get() {  
    // The module returns the GetOrderList as is, so this factory adds only the null check below.
    UseCase provided = module.provideGetOrderListUseCase(getOrderListProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static Factory<UseCase> create(OrderFragmentModule module, Provider<GetOrderList> getOrderListProvider) {  
    return new OrderFragmentModule_ProvideGetOrderListUseCaseFactory(module, getOrderListProvider);
  }
}
