/*
 * Builds GetProductList objects for Dagger. It keeps one provider per constructor parameter, plus
 * a members injector. Each get() call obtains fresh dependencies from the providers, constructs
 * the use case and then injects its members. Because no instance is retained, sharing a single use
 * case would have to come from scoping elsewhere.
 */
package com.dormevo.app.acgnshop.domain.interactor;

import com.dormevo.app.acgnshop.domain.bean.ProductBean;
import com.dormevo.app.acgnshop.domain.executor.PostExecutionThread;
import com.dormevo.app.acgnshop.domain.executor.ThreadExecutor;
import com.dormevo.app.acgnshop.domain.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This class is used by dagger to create the Factory for com.dormevo.app.acgnshop.domain.interactor.GetProductList
 *
 * @see javax.inject.Inject
 */
public final class GetProductList_Factory implements Factory<GetProductList> {
  /**
   * Applied only after the constructor returns, so the object is fully built before injection.
   */
  private final MembersInjector<GetProductList> membersInjector;

  /**
   * The ProductBean type argument selects the repository binding, so a repository for another bean
   * type cannot be substituted.
   */
  private final Provider<Repository<ProductBean>> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetProductList_Factory(MembersInjector<GetProductList> membersInjector, 
          Provider<Repository<ProductBean>> repositoryProvider, 
          Provider<ThreadExecutor> threadExecutorProvider, 
          Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // Assertions are usually off at runtime, in which case a null provider surfaces as a
    // NullPointerException inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetProductList get() {  
    // Each call queries every provider in parameter order, so repeated calls may receive different
    // dependency objects.
    GetProductList instance = new GetProductList(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static shortcut for the constructor that returns the Factory interface type.
   */
  public static Factory<GetProductList> create(MembersInjector<GetProductList> membersInjector, Provider<Repository<ProductBean>> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new GetProductList_Factory(membersInjector, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
