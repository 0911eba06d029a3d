/*
 * Injects an AddressManagerActivity in two steps: the AppBarActivity injector fills the inherited
 * members, then mPresenter is set from its provider. The two dependencies are stored once and
 * reused for every activity passed in.
 */
package com.dormevo.app.acgnshop.presentation.view.activity;

import com.dormevo.app.acgnshop.presentation.presenter.AddressManagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the @Inject field mPresenter of AddressManagerActivity after its supertype's members.
 */
public final class AddressManagerActivity_MembersInjector implements MembersInjector<AddressManagerActivity> {
  private final MembersInjector<AppBarActivity> supertypeInjector;
  private final Provider<AddressManagerPresenter> mPresenterProvider;

  public AddressManagerActivity_MembersInjector(MembersInjector<AppBarActivity> supertypeInjector, Provider<AddressManagerPresenter> mPresenterProvider) {  
    // Assertions check only when enabled; otherwise a null dependency surfaces later, in
    // injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(AddressManagerActivity instance) {  
    // A null target stops here with an explicit message instead of failing inside the supertype
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members first, so AppBarActivity's injected state exists before mPresenter is
    // assigned.
    supertypeInjector.injectMembers(instance);
    // The provider is asked again for each injection; its scope decides whether presenters are
    // shared.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<AddressManagerActivity> create(MembersInjector<AppBarActivity> supertypeInjector, Provider<AddressManagerPresenter> mPresenterProvider) {  
      return new AddressManagerActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
