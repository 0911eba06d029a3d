/*
 * Dependency injector for OrderDetailsFragment. It is built once from the LazyFragment injector
 * and a presenter provider. Each injectMembers call fills the base class fields first, then sets
 * mPresenter from the provider.
 */
package com.dormevo.app.acgnshop.presentation.view.fragment;

import com.dormevo.app.acgnshop.presentation.presenter.OrderDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the @Inject field mPresenter of OrderDetailsFragment after its supertype's members.
 */
public final class OrderDetailsFragment_MembersInjector implements MembersInjector<OrderDetailsFragment> {
  private final MembersInjector<LazyFragment> supertypeInjector;
  private final Provider<OrderDetailsPresenter> mPresenterProvider;

  public OrderDetailsFragment_MembersInjector(MembersInjector<LazyFragment> supertypeInjector, Provider<OrderDetailsPresenter> mPresenterProvider) {  
    // These asserts run only with Java assertions enabled; otherwise null arguments are stored as
    // they are.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(OrderDetailsFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype first, so fields declared in LazyFragment are set before this class's field.
    supertypeInjector.injectMembers(instance);
    // One provider get() per injection; whether that yields a new presenter depends on the
    // provider.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<OrderDetailsFragment> create(MembersInjector<LazyFragment> supertypeInjector, Provider<OrderDetailsPresenter> mPresenterProvider) {  
      return new OrderDetailsFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
