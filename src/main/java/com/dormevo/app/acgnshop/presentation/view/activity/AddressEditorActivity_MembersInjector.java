/*
 * Injects an AddressEditorActivity in two steps: the AppBarActivity injector handles the inherited
 * members, then mPresenter is assigned from its provider. create builds the injector from these
 * two dependencies, which are kept and reused for every instance.
 */
package com.dormevo.app.acgnshop.presentation.view.activity;

import com.dormevo.app.acgnshop.presentation.presenter.AddressEditorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the @Inject field mPresenter of AddressEditorActivity after its supertype's members.
 */
public final class AddressEditorActivity_MembersInjector implements MembersInjector<AddressEditorActivity> {
  private final MembersInjector<AppBarActivity> supertypeInjector;
  private final Provider<AddressEditorPresenter> mPresenterProvider;

  public AddressEditorActivity_MembersInjector(MembersInjector<AppBarActivity> supertypeInjector, Provider<AddressEditorPresenter> mPresenterProvider) {  
    // Assertions check only when enabled; otherwise a null dependency fails later, inside
    // injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(AddressEditorActivity instance) {  
    // A null target fails here with a clear message rather than deep inside the supertype
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype first, so AppBarActivity's members are set before the presenter is assigned.
    supertypeInjector.injectMembers(instance);
    // A new get call on every injection; whether that yields a new or a shared presenter depends
    // on the provider.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<AddressEditorActivity> create(MembersInjector<AppBarActivity> supertypeInjector, Provider<AddressEditorPresenter> mPresenterProvider) {  
      return new AddressEditorActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
