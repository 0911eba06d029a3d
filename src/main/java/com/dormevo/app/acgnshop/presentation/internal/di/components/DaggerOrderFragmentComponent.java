/*
 * Assembles the order screens' object graph and injects OrderListFragment and
 * OrderDetailsFragment. Each fragment gets a presenter built from a use case over the order
 * repository and a shared model mapper. The Builder collects a FragmentModule, an optional
 * OrderFragmentModule and the ApplicationComponent, and build() checks them. The constructor then
 * runs initialize once, wiring each provider from the ones assigned before it. After that,
 * inject() only hands a fragment to its members injector, and fragment() returns the one cached
 * Fragment.
 */
package com.dormevo.app.acgnshop.presentation.internal.di.components;

import android.support.v4.app.Fragment;

import com.dormevo.app.acgnshop.domain.bean.OrderBean;
import com.dormevo.app.acgnshop.domain.executor.PostExecutionThread;
import com.dormevo.app.acgnshop.domain.executor.ThreadExecutor;
import com.dormevo.app.acgnshop.domain.interactor.GetOrderDetails;
import com.dormevo.app.acgnshop.domain.interactor.GetOrderDetails_Factory;
import com.dormevo.app.acgnshop.domain.interactor.GetOrderList;
import com.dormevo.app.acgnshop.domain.interactor.GetOrderList_Factory;
import com.dormevo.app.acgnshop.domain.interactor.UseCase;
import com.dormevo.app.acgnshop.domain.repository.Repository;
import com.dormevo.app.acgnshop.presentation.internal.di.modules.FragmentModule;
import com.dormevo.app.acgnshop.presentation.internal.di.modules.FragmentModule_FragmentFactory;
import com.dormevo.app.acgnshop.presentation.internal.di.modules.OrderFragmentModule;
import com.dormevo.app.acgnshop.presentation.internal.di.modules.OrderFragmentModule_ProvideGetOrderDetailsUseCaseFactory;
import com.dormevo.app.acgnshop.presentation.internal.di.modules.OrderFragmentModule_ProvideGetOrderListUseCaseFactory;
import com.dormevo.app.acgnshop.presentation.model.mapper.OrderModelDataMapper;
import com.dormevo.app.acgnshop.presentation.model.mapper.OrderModelDataMapper_Factory;
import com.dormevo.app.acgnshop.presentation.presenter.OrderDetailsPresenter;
import com.dormevo.app.acgnshop.presentation.presenter.OrderDetailsPresenter_Factory;
import com.dormevo.app.acgnshop.presentation.presenter.OrderListPresenter;
import com.dormevo.app.acgnshop.presentation.presenter.OrderListPresenter_Factory;
import com.dormevo.app.acgnshop.presentation.view.fragment.LazyFragment;
import com.dormevo.app.acgnshop.presentation.view.fragment.OrderDetailsFragment;
import com.dormevo.app.acgnshop.presentation.view.fragment.OrderDetailsFragment_MembersInjector;
import com.dormevo.app.acgnshop.presentation.view.fragment.OrderListFragment;
import com.dormevo.app.acgnshop.presentation.view.fragment.OrderListFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * PerFragment bindings (fragment, order use cases, mapper, presenters) are wrapped in
 * ScopedProvider and live as long as this component; the rest come from ApplicationComponent.
 */
public final class DaggerOrderFragmentComponent implements OrderFragmentComponent {
  private Provider<Fragment> fragmentProvider;

  private Provider<Repository<OrderBean>> orderRepositoryProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<GetOrderList> getOrderListProvider;

  private Provider<UseCase> provideGetOrderListUseCaseProvider;

  private Provider<OrderModelDataMapper> orderModelDataMapperProvider;

  private Provider<OrderListPresenter> orderListPresenterProvider;

  /**
   * injectMembers sets the fragment's injected presenter from orderListPresenterProvider; the
   * LazyFragment supertype injector is a no-op, so nothing else is set.
   */
  private MembersInjector<OrderListFragment> orderListFragmentMembersInjector;

  private Provider<GetOrderDetails> getOrderDetailsProvider;

  private Provider<UseCase> provideGetOrderDetailsUseCaseProvider;

  private Provider<OrderDetailsPresenter> orderDetailsPresenterProvider;

  private MembersInjector<OrderDetailsFragment> orderDetailsFragmentMembersInjector;

  private DaggerOrderFragmentComponent(Builder builder) {  
    // build() is the only caller and always passes the builder itself; the assert only runs when
    // assertions are enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters: each create call captures the provider objects held in the fields at that
   * moment. A field read before its assignment would be passed in as null, so the parent bridges
   * come first, then use cases, the mapper, presenters and injectors.
   */
  private void initialize(final Builder builder) {  
    // ScopedProvider keeps the first get() result, so every fragment() call on this component
    // returns the same Fragment taken from the FragmentModule.
    this.fragmentProvider = ScopedProvider.create(FragmentModule_FragmentFactory.create(builder.fragmentModule));

    // Unscoped bridge to the parent component: every get() asks ApplicationComponent again, and
    // any caching is up to the parent. A null answer throws here instead of reaching a use case.
    this.orderRepositoryProvider = new Factory<Repository<OrderBean>>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public Repository<OrderBean> get() {
        Repository<OrderBean> provided = applicationComponent.orderRepository();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    // Same bridge pattern as the repository, delegating each get() to threadExecutor().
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

    // GetOrderList_Factory is unscoped and builds a new GetOrderList per get(). Here it is read
    // only through the scoped provider below, so one instance is made per component.
    this.getOrderListProvider = GetOrderList_Factory.create(MembersInjectors.<GetOrderList>noOp(), orderRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);

    // The module method exposes GetOrderList as the plain UseCase type the presenter takes.
    // Because it is scoped, the list presenter sees one UseCase for the life of this component.
    this.provideGetOrderListUseCaseProvider = ScopedProvider.create(OrderFragmentModule_ProvideGetOrderListUseCaseFactory.create(builder.orderFragmentModule, getOrderListProvider));

    // Both presenters receive this same scoped provider, so they share one OrderModelDataMapper
    // instance.
    this.orderModelDataMapperProvider = ScopedProvider.create(OrderModelDataMapper_Factory.create(MembersInjectors.<OrderModelDataMapper>noOp()));

    // Scoped, so injecting several OrderListFragments through one component gives them all the
    // same presenter.
    this.orderListPresenterProvider = ScopedProvider.create(OrderListPresenter_Factory.create(MembersInjectors.<OrderListPresenter>noOp(), provideGetOrderListUseCaseProvider, orderModelDataMapperProvider));

    this.orderListFragmentMembersInjector = OrderListFragment_MembersInjector.create(MembersInjectors.<LazyFragment>noOp(), orderListPresenterProvider);

    // The details chain mirrors the list chain with GetOrderDetails and reuses the same
    // repository, executor and post-execution thread bridges.
    this.getOrderDetailsProvider = GetOrderDetails_Factory.create(MembersInjectors.<GetOrderDetails>noOp(), orderRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);

    // This is a separate scoped UseCase from the list one, so the two presenters never share a use
    // case instance.
    this.provideGetOrderDetailsUseCaseProvider = ScopedProvider.create(OrderFragmentModule_ProvideGetOrderDetailsUseCaseFactory.create(builder.orderFragmentModule, getOrderDetailsProvider));

    this.orderDetailsPresenterProvider = ScopedProvider.create(OrderDetailsPresenter_Factory.create(MembersInjectors.<OrderDetailsPresenter>noOp(), provideGetOrderDetailsUseCaseProvider, orderModelDataMapperProvider));

    this.orderDetailsFragmentMembersInjector = OrderDetailsFragment_MembersInjector.create(MembersInjectors.<LazyFragment>noOp(), orderDetailsPresenterProvider);
  }

  @Override
  public Fragment fragment() {  
    return fragmentProvider.get();
  }

  /**
   * Sets the fragment's injected fields; repeated calls hand over the same scoped
   * OrderListPresenter.
   */
  @Override
  public void inject(OrderListFragment orderListFragment) {  
    orderListFragmentMembersInjector.injectMembers(orderListFragment);
  }

  @Override
  public void inject(OrderDetailsFragment orderDetailsFragment) {  
    orderDetailsFragmentMembersInjector.injectMembers(orderDetailsFragment);
  }

  /**
   * fragmentModule and applicationComponent are required; orderFragmentModule defaults to a new
   * one.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;
    private OrderFragmentModule orderFragmentModule;
    private ApplicationComponent applicationComponent;
  
    private Builder() {  
    }
  
    /**
     * fragmentModule is checked first, so when both required values are missing the message names
     * fragmentModule. The default OrderFragmentModule is stored in the builder, so a second
     * build() reuses it. Each build() still yields a separate component with its own cached
     * instances.
     */
    public OrderFragmentComponent build() {  
      if (fragmentModule == null) {
        throw new IllegalStateException("fragmentModule must be set");
      }
      if (orderFragmentModule == null) {
        this.orderFragmentModule = new OrderFragmentModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerOrderFragmentComponent(this);
    }
  
    /**
     * The setters reject null at once with an NPE that names the argument, so build() only fails
     * for values never set.
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {  
      if (fragmentModule == null) {
        throw new NullPointerException("fragmentModule");
      }
      this.fragmentModule = fragmentModule;
      return this;
    }
  
    public Builder orderFragmentModule(OrderFragmentModule orderFragmentModule) {  
      if (orderFragmentModule == null) {
        throw new NullPointerException("orderFragmentModule");
      }
      this.orderFragmentModule = orderFragmentModule;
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
