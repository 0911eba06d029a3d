/*
 * Injects a RegisterActivity in two steps: the AppBarActivity injector fills the inherited
 * members, then mPresenter gets a RegisterPresenter from its provider. The stored dependencies are
 * reused for every activity injected.
 */
package com.dormevo.app.acgnshop.presentation.view.activity;

import com.dormevo.app.acgnshop.presentation.presenter.RegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the @Inject field mPresenter of RegisterActivity after its supertype's members.
 */
public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final MembersInjector<AppBarActivity> supertypeInjector;
  private final Provider<RegisterPresenter> mPresenterProvider;

  public RegisterActivity_MembersInjector(MembersInjector<AppBarActivity> supertypeInjector, Provider<RegisterPresenter> mPresenterProvider) {  
    // Assertions check only when enabled; otherwise a null dependency is stored and fails in
    // injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(RegisterActivity instance) {  
    // A null target fails fast, with a clear message, before the supertype injector is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype first, so AppBarActivity's injected members exist before mPresenter is assigned.
    supertypeInjector.injectMembers(instance);
    // A provider call per injection; its scope decides whether the presenter is new or shared.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<RegisterActivity> create(MembersInjector<AppBarActivity> supertypeInjector, Provider<RegisterPresenter> mPresenterProvider) {  
      return new RegisterActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
