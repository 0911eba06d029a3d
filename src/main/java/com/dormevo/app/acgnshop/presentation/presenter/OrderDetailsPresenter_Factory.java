/*
 * Builds OrderDetailsPresenter instances for Dagger. create wraps the members injector and the two
 * providers. Each get call builds a presenter from a fresh use case and a fresh mapper, then runs
 * member injection on it before returning it.
 */
package com.dormevo.app.acgnshop.presentation.presenter;

import com.dormevo.app.acgnshop.domain.interactor.UseCase;
import com.dormevo.app.acgnshop.presentation.model.mapper.OrderModelDataMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailsPresenter_Factory implements Factory<OrderDetailsPresenter> {
  private final MembersInjector<OrderDetailsPresenter> membersInjector;
  private final Provider<UseCase> getDetailsUseCaseProvider;
  private final Provider<OrderModelDataMapper> dataMapperProvider;
  
  public OrderDetailsPresenter_Factory(
      MembersInjector<OrderDetailsPresenter> membersInjector, 
      Provider<UseCase> getDetailsUseCaseProvider, 
      Provider<OrderModelDataMapper> dataMapperProvider) {  
    // Assertions check only when enabled; otherwise a null argument is stored and fails on the
    // first get call.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert getDetailsUseCaseProvider != null;
    this.getDetailsUseCaseProvider = getDetailsUseCaseProvider;
    assert dataMapperProvider != null;
    this.dataMapperProvider = dataMapperProvider;
  }

  @Override
  public OrderDetailsPresenter get() {  
    // A new presenter on every call; whether the use case and mapper are shared depends on what
    // the two providers return.
    OrderDetailsPresenter instance = new OrderDetailsPresenter(getDetailsUseCaseProvider.get(), dataMapperProvider.get());
    // Runs after the constructor, so injected members see complete constructor state.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<OrderDetailsPresenter> create(
      MembersInjector<OrderDetailsPresenter> membersInjector, 
      Provider<UseCase> getDetailsUseCaseProvider, 
      Provider<OrderModelDataMapper> dataMapperProvider) {  
    return new OrderDetailsPresenter_Factory(membersInjector, getDetailsUseCaseProvider, dataMapperProvider);
  }
}
