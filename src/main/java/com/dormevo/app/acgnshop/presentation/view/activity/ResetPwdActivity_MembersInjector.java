/*
 * Injects a ResetPwdActivity in two steps: the AppBarActivity injector handles the inherited
 * members, then mPresenter gets a ResetPwdPresenter from its provider. Both dependencies are kept
 * and reused for every activity passed to injectMembers.
 */
package com.dormevo.app.acgnshop.presentation.view.activity;

import com.dormevo.app.acgnshop.presentation.presenter.ResetPwdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the @Inject field mPresenter of ResetPwdActivity after its supertype's members.
 */
public final class ResetPwdActivity_MembersInjector implements MembersInjector<ResetPwdActivity> {
  private final MembersInjector<AppBarActivity> supertypeInjector;
  private final Provider<ResetPwdPresenter> mPresenterProvider;

  public ResetPwdActivity_MembersInjector(MembersInjector<AppBarActivity> supertypeInjector, Provider<ResetPwdPresenter> mPresenterProvider) {  
    // Assertions check only when enabled; otherwise a null dependency fails later, in
    // injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ResetPwdActivity instance) {  
    // A null target is rejected with a clear message before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members first, so AppBarActivity's injected state is ready before the presenter is
    // set.
    supertypeInjector.injectMembers(instance);
    // The provider is asked on each injection; its scope decides whether the presenter is new or
    // shared.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<ResetPwdActivity> create(MembersInjector<AppBarActivity> supertypeInjector, Provider<ResetPwdPresenter> mPresenterProvider) {  
      return new ResetPwdActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
