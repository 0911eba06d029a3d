/*
 * Dependency injector for UserDetailsFragment. It is built once from the LazyFragment injector and
 * a presenter provider. Each injectMembers call injects the base class fields, then assigns
 * mPresenter.
 */
package com.dormevo.app.acgnshop.presentation.view.fragment;

import com.dormevo.app.acgnshop.presentation.presenter.UserDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the @Inject field mPresenter of UserDetailsFragment after its supertype's members.
 */
public final class UserDetailsFragment_MembersInjector implements MembersInjector<UserDetailsFragment> {
  private final MembersInjector<LazyFragment> supertypeInjector;
  private final Provider<UserDetailsPresenter> mPresenterProvider;

  public UserDetailsFragment_MembersInjector(MembersInjector<LazyFragment> supertypeInjector, Provider<UserDetailsPresenter> mPresenterProvider) {  
    // Assertions run only when enabled in the VM; otherwise null arguments pass unchecked.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(UserDetailsFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs first, so LazyFragment fields are set before this class's field.
    supertypeInjector.injectMembers(instance);
    // Each injection takes one value from the provider, new or shared depending on its binding.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<UserDetailsFragment> create(MembersInjector<LazyFragment> supertypeInjector, Provider<UserDetailsPresenter> mPresenterProvider) {  
      return new UserDetailsFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
