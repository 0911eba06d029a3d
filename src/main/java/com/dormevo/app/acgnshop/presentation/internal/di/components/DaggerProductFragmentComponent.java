/*
 * Assembles the object graph for the product list screen. It bridges the product repository,
 * executor and post-execution thread from ApplicationComponent into a GetProductList use case.
 * That use case and a model mapper feed a ProductListPresenter, which inject() places into a
 * ProductListFragment. The Builder gathers the modules and the parent component, build() validates
 * them, and the constructor runs initialize once before any call.
 */
package com.dormevo.app.acgnshop.presentation.internal.di.components;

import android.support.v4.app.Fragment;

import com.dormevo.app.acgnshop.domain.bean.ProductBean;
import com.dormevo.app.acgnshop.domain.executor.PostExecutionThread;
import com.dormevo.app.acgnshop.domain.executor.ThreadExecutor;
import com.dormevo.app.acgnshop.domain.interactor.GetProductList;
import com.dormevo.app.acgnshop.domain.interactor.GetProductList_Factory;
import com.dormevo.app.acgnshop.domain.interactor.UseCase;
import com.dormevo.app.acgnshop.domain.repository.Repository;
import com.dormevo.app.acgnshop.presentation.internal.di.modules.FragmentModule;
import com.dormevo.app.acgnshop.presentation.internal.di.modules.FragmentModule_FragmentFactory;
import com.dormevo.app.acgnshop.presentation.internal.di.modules.ProductFragmentModule;
import com.dormevo.app.acgnshop.presentation.internal.di.modules.ProductFragmentModule_ProvideGetProductListUseCaseFactory;
import com.dormevo.app.acgnshop.presentation.model.mapper.ProductModelDataMapper;
import com.dormevo.app.acgnshop.presentation.model.mapper.ProductModelDataMapper_Factory;
import com.dormevo.app.acgnshop.presentation.presenter.ProductListPresenter;
import com.dormevo.app.acgnshop.presentation.presenter.ProductListPresenter_Factory;
import com.dormevo.app.acgnshop.presentation.view.fragment.LazyFragment;
import com.dormevo.app.acgnshop.presentation.view.fragment.ProductListFragment;
import com.dormevo.app.acgnshop.presentation.view.fragment.ProductListFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * PerFragment bindings (fragment, product use case, mapper, presenter) are wrapped in
 * ScopedProvider and live as long as this component; the rest come from ApplicationComponent.
 */
public final class DaggerProductFragmentComponent implements ProductFragmentComponent {
  private Provider<Fragment> fragmentProvider;

  private Provider<Repository<ProductBean>> productRepositoryProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<GetProductList> getProductListProvider;

  private Provider<UseCase> provideGetProductListUseCaseProvider;

  private Provider<ProductModelDataMapper> productModelDataMapperProvider;

  private Provider<ProductListPresenter> productListPresenterProvider;

  private MembersInjector<ProductListFragment> productListFragmentMembersInjector;

  private DaggerProductFragmentComponent(Builder builder) {  
    // Reached only from build(), which passes its own non-null builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order because each create call captures the providers
   * already held in the fields; reading one still unassigned would pass null.
   */
  private void initialize(final Builder builder) {  
    // ScopedProvider caches the first Fragment from the FragmentModule, so fragment() always
    // returns that one instance.
    this.fragmentProvider = ScopedProvider.create(FragmentModule_FragmentFactory.create(builder.fragmentModule));

    // Each get() asks the parent component afresh and throws an NPE if it answers null; this
    // bridge does no caching of its own.
    this.productRepositoryProvider = new Factory<Repository<ProductBean>>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public Repository<ProductBean> get() {
        Repository<ProductBean> provided = applicationComponent.productRepository();
        if (provided == null) {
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

    // Unscoped: each get() makes a new GetProductList. Only the scoped use-case provider below
    // reads it, so one instance is built per component.
    this.getProductListProvider = GetProductList_Factory.create(MembersInjectors.<GetProductList>noOp(), productRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);

    // The module adapts GetProductList to the UseCase type the presenter asks for; scoping keeps
    // one instance for this component's lifetime.
    this.provideGetProductListUseCaseProvider = ScopedProvider.create(ProductFragmentModule_ProvideGetProductListUseCaseFactory.create(builder.productFragmentModule, getProductListProvider));

    this.productModelDataMapperProvider = ScopedProvider.create(ProductModelDataMapper_Factory.create(MembersInjectors.<ProductModelDataMapper>noOp()));

    // Scoped, so every ProductListFragment injected through this component receives the same
    // presenter and, through it, the same use case and mapper.
    this.productListPresenterProvider = ScopedProvider.create(ProductListPresenter_Factory.create(MembersInjectors.<ProductListPresenter>noOp(), provideGetProductListUseCaseProvider, productModelDataMapperProvider));

    // The LazyFragment supertype injector is a no-op; only the presenter field of
    // ProductListFragment is set.
    this.productListFragmentMembersInjector = ProductListFragment_MembersInjector.create(MembersInjectors.<LazyFragment>noOp(), productListPresenterProvider);
  }

  @Override
  public Fragment fragment() {  
    return fragmentProvider.get();
  }

  @Override
  public void inject(ProductListFragment productFragment) {  
    // Repeated calls hand over the same cached presenter.
    productListFragmentMembersInjector.injectMembers(productFragment);
  }

  /**
   * fragmentModule and applicationComponent are required; productFragmentModule defaults to a new
   * one.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;
    private ProductFragmentModule productFragmentModule;
    private ApplicationComponent applicationComponent;
  
    private Builder() {  
    }
  
    /**
     * A default ProductFragmentModule is created only when none was given and is kept in the
     * builder. Missing fragmentModule or applicationComponent throws IllegalStateException,
     * fragmentModule being checked first.
     */
    public ProductFragmentComponent build() {  
      if (fragmentModule == null) {
        throw new IllegalStateException("fragmentModule must be set");
      }
      if (productFragmentModule == null) {
        this.productFragmentModule = new ProductFragmentModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerProductFragmentComponent(this);
    }
  
    /**
     * Null is rejected here with an NPE, so build() fails only for a value never supplied.
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {  
      if (fragmentModule == null) {
        throw new NullPointerException("fragmentModule");
      }
      this.fragmentModule = fragmentModule;
      return this;
    }
  
    public Builder productFragmentModule(ProductFragmentModule productFragmentModule) {  
      if (productFragmentModule == null) {
        throw new NullPointerException("productFragmentModule");
      }
      this.productFragmentModule = productFragmentModule;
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
