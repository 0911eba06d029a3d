/*
 * Dagger factory that builds a new AddressManagerPresenter on each get() call: it constructs the
 * presenter from the use case and mapper providers, then runs the members injector on the new
 * instance.
 */
package com.dormevo.app.acgnshop.presentation.presenter;

import com.dormevo.app.acgnshop.domain.interactor.UseCase;
import com.dormevo.app.acgnshop.presentation.model.mapper.AddressModelDataMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressManagerPresenter_Factory implements Factory<AddressManagerPresenter> {
  private final MembersInjector<AddressManagerPresenter> membersInjector;
  private final Provider<UseCase> getListUseCaseProvider;
  private final Provider<AddressModelDataMapper> dataMapperProvider;

  public AddressManagerPresenter_Factory(
      MembersInjector<AddressManagerPresenter> membersInjector, Provider<UseCase> getListUseCaseProvider, Provider<AddressModelDataMapper> dataMapperProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null argument is stored
    // and fails later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert getListUseCaseProvider != null;
    this.getListUseCaseProvider = getListUseCaseProvider;
    assert dataMapperProvider != null;
    this.dataMapperProvider = dataMapperProvider;
  }

  @Override
  public AddressManagerPresenter get() {
    // Both providers are asked again on every call, and this factory keeps no instance of its own.
    AddressManagerPresenter instance = new AddressManagerPresenter(getListUseCaseProvider.get(), dataMapperProvider.get());
    // Members are injected after construction, so injected fields are set before the presenter is
    // returned.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AddressManagerPresenter> create(MembersInjector<AddressManagerPresenter> membersInjector, Provider<UseCase> getListUseCaseProvider, Provider<AddressModelDataMapper> dataMapperProvider) {
    return new AddressManagerPresenter_Factory(membersInjector, getListUseCaseProvider, dataMapperProvider);
  }

}
