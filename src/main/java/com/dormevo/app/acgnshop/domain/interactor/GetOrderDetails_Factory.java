/*
 * Supplies GetOrderDetails objects to Dagger. It stores providers for the order repository, the
 * worker executor and the post-execution thread, plus a members injector. Every get() call creates
 * a fresh use case from freshly resolved dependencies and then injects its members. The factory
 * holds no instance, so reuse depends on how the providers are scoped.
 */
package com.dormevo.app.acgnshop.domain.interactor;

import com.dormevo.app.acgnshop.domain.bean.OrderBean;
import com.dormevo.app.acgnshop.domain.executor.PostExecutionThread;
import com.dormevo.app.acgnshop.domain.executor.ThreadExecutor;
import com.dormevo.app.acgnshop.domain.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This class is used by dagger to create the Factory for com.dormevo.app.acgnshop.domain.interactor.GetOrderDetails
 *
 * @see javax.inject.Inject
 */
public final class GetOrderDetails_Factory implements Factory<GetOrderDetails> {
  /**
   * Runs after the constructor has finished, so injection happens on a complete object.
   */
  private final MembersInjector<GetOrderDetails> membersInjector;

  /**
   * Parameterized by OrderBean, so only a Repository of OrderBean binding satisfies it.
   */
  private final Provider<Repository<OrderBean>> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetOrderDetails_Factory(MembersInjector<GetOrderDetails> membersInjector, 
          Provider<Repository<OrderBean>> repositoryProvider, 
          Provider<ThreadExecutor> threadExecutorProvider, 
          Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // These guards only fire with assertions enabled. Otherwise a null provider passes silently
    // and then fails in get().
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
  public GetOrderDetails get() {  
    // All three providers are asked in argument order on each call, which may hand out new
    // dependency objects each time.
    GetOrderDetails instance = new GetOrderDetails(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Thin static wrapper around the constructor that exposes just the Factory interface.
   */
  public static Factory<GetOrderDetails> create(MembersInjector<GetOrderDetails> membersInjector, Provider<Repository<OrderBean>> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new GetOrderDetails_Factory(membersInjector, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
