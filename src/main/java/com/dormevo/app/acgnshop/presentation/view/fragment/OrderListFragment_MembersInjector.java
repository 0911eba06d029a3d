/*
 * Dependency injector for OrderListFragment. It is made once from the LazyFragment injector and a
 * presenter provider. Each injectMembers call fills the base class fields, then sets mPresenter
 * from the provider.
 */
package com.dormevo.app.acgnshop.presentation.view.fragment;

import com.dormevo.app.acgnshop.presentation.presenter.OrderListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the @Inject field mPresenter of OrderListFragment after its supertype's members.
 */
public final class OrderListFragment_MembersInjector implements MembersInjector<OrderListFragment> {
  private final MembersInjector<LazyFragment> supertypeInjector;
  private final Provider<OrderListPresenter> mPresenterProvider;

  public OrderListFragment_MembersInjector(MembersInjector<LazyFragment> supertypeInjector, Provider<OrderListPresenter> mPresenterProvider) {  
    // Java assertions are often off, and then null arguments are kept without a check.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(OrderListFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields are injected first, before the field declared here.
    supertypeInjector.injectMembers(instance);
    // Each injection calls get() once; the provider decides whether the presenter is new or
    // shared.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<OrderListFragment> create(MembersInjector<LazyFragment> supertypeInjector, Provider<OrderListPresenter> mPresenterProvider) {  
      return new OrderListFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
