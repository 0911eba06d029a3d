/*
 * Produces GetOERList objects for Dagger. Each get() call pulls the OERBean repository and both
 * executors from their providers, constructs the use case and then performs members injection. The
 * factory keeps only the providers and the injector, never an instance, so scoping is left to the
 * providers.
 */
package com.dormevo.app.acgnshop.domain.interactor;

import com.dormevo.app.acgnshop.domain.bean.OERBean;
import com.dormevo.app.acgnshop.domain.executor.PostExecutionThread;
import com.dormevo.app.acgnshop.domain.executor.ThreadExecutor;
import com.dormevo.app.acgnshop.domain.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This class is used by dagger to create the Factory for com.dormevo.app.acgnshop.domain.interactor.GetOERList
 *
 * @see javax.inject.Inject
 */
public final class GetOERList_Factory implements Factory<GetOERList> {
  /**
   * Applied to each new object after its constructor returns.
   */
  private final MembersInjector<GetOERList> membersInjector;

  /**
   * Requires a binding for Repository of OERBean, separate from repositories of other bean types.
   */
  private final Provider<Repository<OERBean>> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetOERList_Factory(MembersInjector<GetOERList> membersInjector, 
          Provider<Repository<OERBean>> repositoryProvider, 
          Provider<ThreadExecutor> threadExecutorProvider, 
          Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // Checked only with JVM assertions on. Otherwise a null provider is stored and fails once
    // get() dereferences it.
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
  public GetOERList get() {  
    // Providers are called in constructor order on every request, so dependencies are not cached
    // here.
    GetOERList instance = new GetOERList(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Returns a new factory through the Factory interface, so callers never name the concrete class.
   */
  public static Factory<GetOERList> create(MembersInjector<GetOERList> membersInjector, Provider<Repository<OERBean>> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new GetOERList_Factory(membersInjector, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
