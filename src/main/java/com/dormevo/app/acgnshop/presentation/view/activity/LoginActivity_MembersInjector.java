/*
 * Injects a LoginActivity in two steps: the AppBarActivity injector fills the inherited members,
 * then mPresenter gets a LoginPresenter from its provider. The same two dependencies serve every
 * activity that is injected.
 */
package com.dormevo.app.acgnshop.presentation.view.activity;

import com.dormevo.app.acgnshop.presentation.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the @Inject field mPresenter of LoginActivity after its supertype's members.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final MembersInjector<AppBarActivity> supertypeInjector;
  private final Provider<LoginPresenter> mPresenterProvider;

  public LoginActivity_MembersInjector(MembersInjector<AppBarActivity> supertypeInjector, Provider<LoginPresenter> mPresenterProvider) {  
    // Assertions check only when enabled; otherwise a null dependency fails later, in
    // injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(LoginActivity instance) {  
    // Rejects a null target with an explicit message before any injection starts.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members go first, so AppBarActivity's state is set before the presenter arrives.
    supertypeInjector.injectMembers(instance);
    // The provider is asked on every injection, so its scope decides whether presenters are
    // shared.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<LoginActivity> create(MembersInjector<AppBarActivity> supertypeInjector, Provider<LoginPresenter> mPresenterProvider) {  
      return new LoginActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
