/*
 * Dependency injector for ProductListFragment. It is created once from the LazyFragment injector
 * and a presenter provider. On each injectMembers call it fills the base class fields and then
 * sets mPresenter.
 */
package com.dormevo.app.acgnshop.presentation.view.fragment;

import com.dormevo.app.acgnshop.presentation.presenter.ProductListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the @Inject field mPresenter of ProductListFragment after its supertype's members.
 */
public final class ProductListFragment_MembersInjector implements MembersInjector<ProductListFragment> {
  private final MembersInjector<LazyFragment> supertypeInjector;
  private final Provider<ProductListPresenter> mPresenterProvider;

  public ProductListFragment_MembersInjector(MembersInjector<LazyFragment> supertypeInjector, Provider<ProductListPresenter> mPresenterProvider) {  
    // Checked only when Java assertions are enabled; otherwise a null argument is stored silently.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ProductListFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // LazyFragment fields are set first, before the subclass field.
    supertypeInjector.injectMembers(instance);
    // One get() per injection; the provider's binding decides whether a new presenter comes back.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<ProductListFragment> create(MembersInjector<LazyFragment> supertypeInjector, Provider<ProductListPresenter> mPresenterProvider) {  
      return new ProductListFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
