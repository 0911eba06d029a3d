/*
 * Implements ApplicationComponent by wiring one lazy provider per binding, each wrapped in
 * ScopedProvider so the first get() creates the object and later calls reuse it for the life of
 * this component. Builder insists on an ApplicationModule, then initialize links the providers
 * bottom-up: context and executors first, then for each of user, product, order and address an
 * Api, a data mapper, a concrete repository and the module's Repository<T> binding. The public
 * accessors only call get(), so nothing is built until first asked for.
 */
package com.dormevo.app.acgnshop.presentation.internal.di.components;

import android.content.Context;

import com.dormevo.app.acgnshop.data.entity.mapper.AddressDataMapper;
import com.dormevo.app.acgnshop.data.entity.mapper.AddressDataMapper_Factory;
import com.dormevo.app.acgnshop.data.entity.mapper.OrderDataMapper;
import com.dormevo.app.acgnshop.data.entity.mapper.OrderDataMapper_Factory;
import com.dormevo.app.acgnshop.data.entity.mapper.ProductDataMapper;
import com.dormevo.app.acgnshop.data.entity.mapper.ProductDataMapper_Factory;
import com.dormevo.app.acgnshop.data.entity.mapper.UserDataMapper;
import com.dormevo.app.acgnshop.data.entity.mapper.UserDataMapper_Factory;
import com.dormevo.app.acgnshop.data.executor.JobExecutor;
import com.dormevo.app.acgnshop.data.executor.JobExecutor_Factory;
import com.dormevo.app.acgnshop.data.net.AddressApi;
import com.dormevo.app.acgnshop.data.net.AddressApi_Factory;
import com.dormevo.app.acgnshop.data.net.OrderApi;
import com.dormevo.app.acgnshop.data.net.OrderApi_Factory;
import com.dormevo.app.acgnshop.data.net.ProductApi;
import com.dormevo.app.acgnshop.data.net.ProductApi_Factory;
import com.dormevo.app.acgnshop.data.net.UserApi;
import com.dormevo.app.acgnshop.data.net.UserApi_Factory;
import com.dormevo.app.acgnshop.data.repository.AddressRepository;
import com.dormevo.app.acgnshop.data.repository.AddressRepository_Factory;
import com.dormevo.app.acgnshop.data.repository.OrderRepository;
import com.dormevo.app.acgnshop.data.repository.OrderRepository_Factory;
import com.dormevo.app.acgnshop.data.repository.ProductRepository;
import com.dormevo.app.acgnshop.data.repository.ProductRepository_Factory;
import com.dormevo.app.acgnshop.data.repository.UserRepository;
import com.dormevo.app.acgnshop.data.repository.UserRepository_Factory;
import com.dormevo.app.acgnshop.domain.bean.AddressBean;
import com.dormevo.app.acgnshop.domain.bean.OrderBean;
import com.dormevo.app.acgnshop.domain.bean.ProductBean;
import com.dormevo.app.acgnshop.domain.bean.UserBean;
import com.dormevo.app.acgnshop.domain.executor.PostExecutionThread;
import com.dormevo.app.acgnshop.domain.executor.ThreadExecutor;
import com.dormevo.app.acgnshop.domain.repository.Repository;
import com.dormevo.app.acgnshop.presentation.UIThread;
import com.dormevo.app.acgnshop.presentation.UIThread_Factory;
import com.dormevo.app.acgnshop.presentation.internal.di.modules.ApplicationModule;
import com.dormevo.app.acgnshop.presentation.internal.di.modules.ApplicationModule_ProvideAddressRepositoryFactory;
import com.dormevo.app.acgnshop.presentation.internal.di.modules.ApplicationModule_ProvideApplicationContextFactory;
import com.dormevo.app.acgnshop.presentation.internal.di.modules.ApplicationModule_ProvideOrderRepositoryFactory;
import com.dormevo.app.acgnshop.presentation.internal.di.modules.ApplicationModule_ProvidePostExecutionThreadFactory;
import com.dormevo.app.acgnshop.presentation.internal.di.modules.ApplicationModule_ProvideProductRepositoryFactory;
import com.dormevo.app.acgnshop.presentation.internal.di.modules.ApplicationModule_ProvideThreadExecutorFactory;
import com.dormevo.app.acgnshop.presentation.internal.di.modules.ApplicationModule_ProvideUserRepositoryFactory;
import com.dormevo.app.acgnshop.presentation.view.activity.BaseActivity;

import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Shared by the user, order and address Api providers below; the product Api is built without a
   * context.
   */
  private Provider<Context> provideApplicationContextProvider;

  private Provider<JobExecutor> jobExecutorProvider;

  private Provider<ThreadExecutor> provideThreadExecutorProvider;

  private Provider<UIThread> uIThreadProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<UserApi> userApiProvider;

  private Provider<UserDataMapper> userDataMapperProvider;

  /**
   * Concrete repository; provideUserRepositoryProvider wraps it as the Repository<UserBean> that
   * userRepository() hands out.
   */
  private Provider<UserRepository> userRepositoryProvider;

  private Provider<Repository<UserBean>> provideUserRepositoryProvider;

  /**
   * The product, order and address field groups repeat the user pattern: Api, mapper, concrete
   * repository, then the Repository<T> binding.
   */
  private Provider<ProductApi> productApiProvider;

  private Provider<ProductDataMapper> productDataMapperProvider;

  private Provider<ProductRepository> productRepositoryProvider;

  private Provider<Repository<ProductBean>> provideProductRepositoryProvider;

  private Provider<OrderApi> orderApiProvider;

  private Provider<OrderDataMapper> orderDataMapperProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  private Provider<Repository<OrderBean>> provideOrderRepositoryProvider;

  private Provider<AddressApi> addressApiProvider;

  private Provider<AddressDataMapper> addressDataMapperProvider;

  private Provider<AddressRepository> addressRepositoryProvider;

  private Provider<Repository<AddressBean>> provideAddressRepositoryProvider;

  private DaggerApplicationComponent(Builder builder) {
    // Only checked when JVM assertions are enabled; Builder.build is the sole caller and never
    // passes null.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point of the fluent setup used by AndroidApplication:
   * builder().applicationModule(module).build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is created after the providers it is given, because the factories
   * capture those field values here; moving the thread executor line above jobExecutorProvider
   * would hand it null. Only linking happens here, no object is constructed.
   */
  private void initialize(final Builder builder) {
    // ScopedProvider makes the module's context method run at most once, so every dependent shares
    // one result.
    this.provideApplicationContextProvider = ScopedProvider.create(ApplicationModule_ProvideApplicationContextFactory.create(builder.applicationModule));

    this.jobExecutorProvider = ScopedProvider.create(JobExecutor_Factory.create());

    // The module method is handed the JobExecutor provider to build the ThreadExecutor binding,
    // and the outer ScopedProvider caches its result.
    this.provideThreadExecutorProvider = ScopedProvider.create(ApplicationModule_ProvideThreadExecutorFactory.create(
        builder.applicationModule, jobExecutorProvider));

    this.uIThreadProvider = ScopedProvider.create(UIThread_Factory.create());

    this.providePostExecutionThreadProvider = ScopedProvider.create(ApplicationModule_ProvidePostExecutionThreadFactory.create(
        builder.applicationModule, uIThreadProvider));

    // UserApi, OrderApi and AddressApi all receive this one cached context provider.
    this.userApiProvider = ScopedProvider.create(UserApi_Factory.create(provideApplicationContextProvider));

    // No-op members injector: the mapper is built by its constructor only, with no field injection
    // afterwards.
    this.userDataMapperProvider = ScopedProvider.create(UserDataMapper_Factory.create(MembersInjectors.<UserDataMapper>noOp()));

    // The factory receives the Api and mapper providers and resolves them only when the repository
    // is first requested.
    this.userRepositoryProvider = ScopedProvider.create(UserRepository_Factory.create(MembersInjectors.<UserRepository>noOp(), userApiProvider, userDataMapperProvider));

    this.provideUserRepositoryProvider = ScopedProvider.create(ApplicationModule_ProvideUserRepositoryFactory.create(
        builder.applicationModule, userRepositoryProvider));

    this.productApiProvider = ScopedProvider.create(ProductApi_Factory.create());

    this.productDataMapperProvider = ScopedProvider.create(ProductDataMapper_Factory.create(MembersInjectors.<ProductDataMapper>noOp()));

    this.productRepositoryProvider = ScopedProvider.create(ProductRepository_Factory.create(MembersInjectors.<ProductRepository>noOp(), productApiProvider, productDataMapperProvider));

    this.provideProductRepositoryProvider = ScopedProvider.create(ApplicationModule_ProvideProductRepositoryFactory.create(
        builder.applicationModule, productRepositoryProvider));

    this.orderApiProvider = ScopedProvider.create(OrderApi_Factory.create(provideApplicationContextProvider));

    this.orderDataMapperProvider = ScopedProvider.create(OrderDataMapper_Factory.create(MembersInjectors.<OrderDataMapper>noOp()));

    this.orderRepositoryProvider = ScopedProvider.create(OrderRepository_Factory.create(MembersInjectors.<OrderRepository>noOp(), orderApiProvider, orderDataMapperProvider));

    this.provideOrderRepositoryProvider = ScopedProvider.create(ApplicationModule_ProvideOrderRepositoryFactory.create(
        builder.applicationModule, orderRepositoryProvider));

    this.addressApiProvider = ScopedProvider.create(AddressApi_Factory.create(provideApplicationContextProvider));

    this.addressDataMapperProvider = ScopedProvider.create(AddressDataMapper_Factory.create(MembersInjectors.<AddressDataMapper>noOp()));

    this.addressRepositoryProvider = ScopedProvider.create(AddressRepository_Factory.create(MembersInjectors.<AddressRepository>noOp(), addressApiProvider, addressDataMapperProvider));

    this.provideAddressRepositoryProvider = ScopedProvider.create(ApplicationModule_ProvideAddressRepositoryFactory.create(
        builder.applicationModule, addressRepositoryProvider));
  }

  /**
   * Uses a no-op members injector, so calling this leaves the BaseActivity's fields as they are.
   */
  @Override
  public void inject(BaseActivity baseActivity) {
    MembersInjectors.<BaseActivity>noOp().injectMembers(baseActivity);
  }

  @Override
  public Context context() {
    return provideApplicationContextProvider.get();
  }

  @Override
  public ThreadExecutor threadExecutor() {
    return provideThreadExecutorProvider.get();
  }

  @Override
  public PostExecutionThread postExecutionThread() {
    return providePostExecutionThreadProvider.get();
  }

  /**
   * Trace of a first call: the module method receives userRepositoryProvider, which builds
   * UserRepository from userApiProvider (built with the cached context) and
   * userDataMapperProvider; every object built on the way is cached, so a second call returns the
   * same Repository<UserBean> without building anything.
   */
  @Override
  public Repository<UserBean> userRepository() {
    return provideUserRepositoryProvider.get();
  }

  /**
   * Product, order and address accessors follow the same lazy, cached path as userRepository().
   */
  @Override
  public Repository<ProductBean> productRepository() {
    return provideProductRepositoryProvider.get();
  }

  @Override
  public Repository<OrderBean> orderRepository() {
    return provideOrderRepositoryProvider.get();
  }

  @Override
  public Repository<AddressBean> addressRepository() {
    return provideAddressRepositoryProvider.get();
  }

  /**
   * Holds the single required module; with no other setters, every binding in the component shares
   * the ApplicationModule given here.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {
    }

    /**
     * Fails fast with IllegalStateException if applicationModule(...) was never called, instead of
     * building a graph whose module factories would hold null.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException("applicationModule must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException; calling it twice keeps the last module.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      if (applicationModule == null) {
        throw new NullPointerException("applicationModule");
      }
      this.applicationModule = applicationModule;
      return this;
    }
  }
}
