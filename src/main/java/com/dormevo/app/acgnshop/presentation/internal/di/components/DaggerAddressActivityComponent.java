/*
 * Builds and holds the object graph for the address screens. The Builder collects an
 * ActivityModule, an optional AddressActivityModule and the ApplicationComponent. The constructor
 * then calls initialize, which wires one provider after another, and the two inject methods hand
 * an AddressManagerActivity or AddressEditorActivity to its members injector. The repository,
 * thread executor and post-execution thread are borrowed from the application component on each
 * request. The address use case and the mapper are built once per component and shared by both
 * presenters.
 */
package com.dormevo.app.acgnshop.presentation.internal.di.components;

import android.app.Activity;

import com.dormevo.app.acgnshop.domain.bean.AddressBean;
import com.dormevo.app.acgnshop.domain.executor.PostExecutionThread;
import com.dormevo.app.acgnshop.domain.executor.ThreadExecutor;
import com.dormevo.app.acgnshop.domain.interactor.GetAddressList;
import com.dormevo.app.acgnshop.domain.interactor.GetAddressList_Factory;
import com.dormevo.app.acgnshop.domain.interactor.UseCase;
import com.dormevo.app.acgnshop.domain.repository.Repository;
import com.dormevo.app.acgnshop.presentation.internal.di.modules.ActivityModule;
import com.dormevo.app.acgnshop.presentation.internal.di.modules.ActivityModule_ActivityFactory;
import com.dormevo.app.acgnshop.presentation.internal.di.modules.AddressActivityModule;
import com.dormevo.app.acgnshop.presentation.internal.di.modules.AddressActivityModule_ProvideGetAddressListUseCaseFactory;
import com.dormevo.app.acgnshop.presentation.model.mapper.AddressModelDataMapper;
import com.dormevo.app.acgnshop.presentation.model.mapper.AddressModelDataMapper_Factory;
import com.dormevo.app.acgnshop.presentation.presenter.AddressEditorPresenter;
import com.dormevo.app.acgnshop.presentation.presenter.AddressEditorPresenter_Factory;
import com.dormevo.app.acgnshop.presentation.presenter.AddressManagerPresenter;
import com.dormevo.app.acgnshop.presentation.presenter.AddressManagerPresenter_Factory;
import com.dormevo.app.acgnshop.presentation.view.activity.AddressEditorActivity;
import com.dormevo.app.acgnshop.presentation.view.activity.AddressEditorActivity_MembersInjector;
import com.dormevo.app.acgnshop.presentation.view.activity.AddressManagerActivity;
import com.dormevo.app.acgnshop.presentation.view.activity.AddressManagerActivity_MembersInjector;
import com.dormevo.app.acgnshop.presentation.view.activity.AppBarActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * PerActivity bindings (activity, address use case, mapper) are wrapped in ScopedProvider; the
 * presenters are not scoped and are built anew for each injection.
 */
public final class DaggerAddressActivityComponent implements AddressActivityComponent {
  private Provider<Activity> activityProvider;

  private Provider<Repository<AddressBean>> addressRepositoryProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<GetAddressList> getAddressListProvider;

  private Provider<UseCase> provideGetAddressListUseCaseProvider;

  private Provider<AddressModelDataMapper> addressModelDataMapperProvider;

  private Provider<AddressManagerPresenter> addressManagerPresenterProvider;

  private MembersInjector<AddressManagerActivity> addressManagerActivityMembersInjector;

  private Provider<AddressEditorPresenter> addressEditorPresenterProvider;

  private MembersInjector<AddressEditorActivity> addressEditorActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build(), which has already checked the required
   * parts.
   */
  private DaggerAddressActivityComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  /**
   * Each call returns a fresh Builder with nothing set.
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters here. Each create call captures the provider objects passed to it at that
   * moment, so a provider must be assigned before the line that uses it. Moving a line up would
   * hand a null provider to a factory.
   */
  private void initialize(final Builder builder) {  
    // ScopedProvider calls the wrapped factory on the first get() and returns that same Activity
    // on every later call for this component.
    this.activityProvider = ScopedProvider.create(ActivityModule_ActivityFactory.create(builder.activityModule));

    // Not cached here: each get() asks the application component again, so any sharing of the
    // repository comes from that component.
    this.addressRepositoryProvider = new Factory<Repository<AddressBean>>() {
      // Copied from the builder when initialize runs, so changing the builder afterwards does not
      // affect this component.
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public Repository<AddressBean> get() {
        Repository<AddressBean> provided = applicationComponent.addressRepository();
        if (provided == null) {
          // A null from the application component fails here, at the moment a dependent object is
          // being built, instead of later inside it.
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    this.threadExecutorProvider = new Factory<ThreadExecutor>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public ThreadExecutor get() {
        ThreadExecutor provided = applicationComponent.threadExecutor();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    this.postExecutionThreadProvider = new Factory<PostExecutionThread>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public PostExecutionThread get() {
        PostExecutionThread provided = applicationComponent.postExecutionThread();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    // Unscoped and with a no-op members injector, so every get() builds a new GetAddressList from
    // freshly fetched dependencies.
    this.getAddressListProvider = GetAddressList_Factory.create(MembersInjectors.<GetAddressList>noOp(), addressRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);

    // Scoped, so the module method runs once per component and both presenters below receive the
    // same UseCase object. An unsubscribe() by one presenter therefore affects the subscription
    // seen by the other.
    this.provideGetAddressListUseCaseProvider = ScopedProvider.create(AddressActivityModule_ProvideGetAddressListUseCaseFactory.create(builder.addressActivityModule, getAddressListProvider));

    // The mapper is likewise built once per component and shared by both presenters.
    this.addressModelDataMapperProvider = ScopedProvider.create(AddressModelDataMapper_Factory.create(MembersInjectors.<AddressModelDataMapper>noOp()));

    // Presenters are unscoped: each injection of an AddressManagerActivity gets a new presenter,
    // though its use case and mapper are the shared scoped ones.
    this.addressManagerPresenterProvider = AddressManagerPresenter_Factory.create(MembersInjectors.<AddressManagerPresenter>noOp(), provideGetAddressListUseCaseProvider, addressModelDataMapperProvider);

    // The no-op injector for AppBarActivity means this component injects nothing into fields
    // declared by that superclass.
    this.addressManagerActivityMembersInjector = AddressManagerActivity_MembersInjector.create(MembersInjectors.<AppBarActivity>noOp(), addressManagerPresenterProvider);

    // Takes the same inputs as the manager presenter, so editor and manager presenters built in
    // one component work on the same use case and mapper.
    this.addressEditorPresenterProvider = AddressEditorPresenter_Factory.create(MembersInjectors.<AddressEditorPresenter>noOp(), provideGetAddressListUseCaseProvider, addressModelDataMapperProvider);

    this.addressEditorActivityMembersInjector = AddressEditorActivity_MembersInjector.create(MembersInjectors.<AppBarActivity>noOp(), addressEditorPresenterProvider);
  }

  @Override
  public Activity activity() {  
    // Returns the scoped Activity, the same object on every call.
    return activityProvider.get();
  }

  @Override
  public void inject(AddressManagerActivity addressManagerActivity) {  
    // Sets the activity's injected members and builds a new presenter on each call.
    addressManagerActivityMembersInjector.injectMembers(addressManagerActivity);
  }

  @Override
  public void inject(AddressEditorActivity addressEditorActivity) {  
    addressEditorActivityMembersInjector.injectMembers(addressEditorActivity);
  }

  /**
   * activityModule and applicationComponent are required; addressActivityModule defaults to a new
   * one.
   */
  public static final class Builder {
    private ActivityModule activityModule;
    private AddressActivityModule addressActivityModule;
    private ApplicationComponent applicationComponent;
  
    private Builder() {  
    }
  
    /**
     * The checks run in the order shown, so when both required parts are missing the error names
     * activityModule. A component is created only after all checks pass.
     */
    public AddressActivityComponent build() {  
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (addressActivityModule == null) {
        this.addressActivityModule = new AddressActivityModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerAddressActivityComponent(this);
    }
  
    /**
     * Null is rejected at once with a NullPointerException naming the part, so build() reports
     * only parts that were never set.
     */
    public Builder activityModule(ActivityModule activityModule) {  
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }
  
    public Builder addressActivityModule(AddressActivityModule addressActivityModule) {  
      if (addressActivityModule == null) {
        throw new NullPointerException("addressActivityModule");
      }
      this.addressActivityModule = addressActivityModule;
      return this;
    }
  
    public Builder applicationComponent(ApplicationComponent applicationComponent) {  
      if (applicationComponent == null) {
        throw new NullPointerException("applicationComponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }
  }
}
