/*
 * Builds ProductListPresenter instances. The constructor stores a members injector and providers
 * for the use case and the mapper. Each get() takes new values from both providers, constructs the
 * presenter with them, then runs the members injector on the new instance before returning it. The
 * static create() only wraps the constructor.
 */
package com.dormevo.app.acgnshop.presentation.presenter;

import com.dormevo.app.acgnshop.domain.interactor.UseCase;
import com.dormevo.app.acgnshop.presentation.model.mapper.ProductModelDataMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductListPresenter_Factory implements Factory<ProductListPresenter> {
  private final MembersInjector<ProductListPresenter> membersInjector;
  private final Provider<UseCase> getListUseCaseProvider;
  private final Provider<ProductModelDataMapper> dataMapperProvider;
  
  public ProductListPresenter_Factory(
      MembersInjector<ProductListPresenter> membersInjector, 
      Provider<UseCase> getListUseCaseProvider, 
      Provider<ProductModelDataMapper> dataMapperProvider) {  
    // These checks apply only when assertions are enabled; otherwise null arguments are stored and
    // get() fails with a NullPointerException.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert getListUseCaseProvider != null;
    this.getListUseCaseProvider = getListUseCaseProvider;
    assert dataMapperProvider != null;
    this.dataMapperProvider = dataMapperProvider;
  }

  @Override
  public ProductListPresenter get() {  
    ProductListPresenter instance = new ProductListPresenter(getListUseCaseProvider.get(), dataMapperProvider.get());
    // The members injector runs after the constructor returns, so no injected field is set during
    // construction.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ProductListPresenter> create(
      MembersInjector<ProductListPresenter> membersInjector, 
      Provider<UseCase> getListUseCaseProvider, 
      Provider<ProductModelDataMapper> dataMapperProvider) {  
    return new ProductListPresenter_Factory(membersInjector, getListUseCaseProvider, dataMapperProvider);
  }
}
