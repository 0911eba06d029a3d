/*
 * Supplies the "getOrderDetails" UseCase: each get() takes a GetOrderDetails from its provider and
 * passes it through OrderFragmentModule, which returns it as a UseCase. No instance is cached
 * here.
 */
package com.dormevo.app.acgnshop.presentation.internal.di.modules;

import com.dormevo.app.acgnshop.domain.interactor.GetOrderDetails;
import com.dormevo.app.acgnshop.domain.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderFragmentModule_ProvideGetOrderDetailsUseCaseFactory implements Factory<UseCase> {
  private final OrderFragmentModule module;
  private final Provider<GetOrderDetails> getOrderDetailsProvider;

  public OrderFragmentModule_ProvideGetOrderDetailsUseCaseFactory(OrderFragmentModule module, Provider<GetOrderDetails> getOrderDetailsProvider) {  
    // Assertions may be disabled, in which case a null argument only fails once get() runs.
    assert module != null;
    this.module = module;
    assert getOrderDetailsProvider != null;
    this.getOrderDetailsProvider = getOrderDetailsProvider;
  }

  @Override
  public UseCase get() {  
    // Since the shown module method returns its argument, a null here can only come from the
    // provider.
    UseCase provided = module.provideGetOrderDetailsUseCase(getOrderDetailsProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point equivalent to the constructor, returned as the Factory type.
   */
  public static Factory<UseCase> create(OrderFragmentModule module, Provider<GetOrderDetails> getOrderDetailsProvider) {  
    return new OrderFragmentModule_ProvideGetOrderDetailsUseCaseFactory(module, getOrderDetailsProvider);
  }
}
