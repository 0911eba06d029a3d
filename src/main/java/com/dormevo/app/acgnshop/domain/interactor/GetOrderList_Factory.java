/*
 * Creates GetOrderList instances on Dagger's behalf. Each get() call resolves the OrderBean
 * repository provider and both executor providers, calls the constructor and then runs members
 * injection on the result. The factory keeps only these references, never a built use case, so
 * each call returns a new object.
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
 * This class is used by dagger to create the Factory for com.dormevo.app.acgnshop.domain.interactor.GetOrderList
 *
 * @see javax.inject.Inject
 */
public final class GetOrderList_Factory implements Factory<GetOrderList> {
  /**
   * Invoked on every new instance once construction is complete.
   */
  private final MembersInjector<GetOrderList> membersInjector;

  /**
   * Dagger must bind Repository of OrderBean for this provider, not a raw repository.
   */
  private final Provider<Repository<OrderBean>> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetOrderList_Factory(MembersInjector<GetOrderList> membersInjector, 
          Provider<Repository<OrderBean>> repositoryProvider, 
          Provider<ThreadExecutor> threadExecutorProvider, 
          Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // Enforced only when the JVM runs with assertions. Otherwise a null slips through and fails
    // when get() calls it.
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
  public GetOrderList get() {  
    // The providers are resolved in constructor-parameter order on each call, with nothing stored
    // between calls.
    GetOrderList instance = new GetOrderList(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Returns the new factory typed as Factory, which hides the concrete class from callers.
   */
  public static Factory<GetOrderList> create(MembersInjector<GetOrderList> membersInjector, Provider<Repository<OrderBean>> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new GetOrderList_Factory(membersInjector, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
