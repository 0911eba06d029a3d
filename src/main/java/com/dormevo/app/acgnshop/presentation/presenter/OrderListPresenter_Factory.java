/*
 * Builds OrderListPresenter instances on request. The constructor stores a members injector and
 * two providers. Each get() pulls a fresh use case and mapper from those providers, calls the
 * presenter's constructor, then lets the members injector fill any injected fields before
 * returning. create() is a static shortcut for the constructor.
 */
package com.dormevo.app.acgnshop.presentation.presenter;

import com.dormevo.app.acgnshop.domain.interactor.UseCase;
import com.dormevo.app.acgnshop.presentation.model.mapper.OrderModelDataMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderListPresenter_Factory implements Factory<OrderListPresenter> {
  private final MembersInjector<OrderListPresenter> membersInjector;
  private final Provider<UseCase> getListUseCaseProvider;
  private final Provider<OrderModelDataMapper> dataMapperProvider;
  
  public OrderListPresenter_Factory(
      MembersInjector<OrderListPresenter> membersInjector, 
      Provider<UseCase> getListUseCaseProvider, 
      Provider<OrderModelDataMapper> dataMapperProvider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and get() throws NullPointerException when it is first called.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert getListUseCaseProvider != null;
    this.getListUseCaseProvider = getListUseCaseProvider;
    assert dataMapperProvider != null;
    this.dataMapperProvider = dataMapperProvider;
  }

  @Override
  public OrderListPresenter get() {  
    OrderListPresenter instance = new OrderListPresenter(getListUseCaseProvider.get(), dataMapperProvider.get());
    // Field injection runs after construction, so injected fields are still unset while the
    // presenter's constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<OrderListPresenter> create(
      MembersInjector<OrderListPresenter> membersInjector, 
      Provider<UseCase> getListUseCaseProvider, 
      Provider<OrderModelDataMapper> dataMapperProvider) {  
    return new OrderListPresenter_Factory(membersInjector, getListUseCaseProvider, dataMapperProvider);
  }
}
