/*
 * Creates GetOERDetails for Dagger from providers for the OERBean repository, the worker executor
 * and the post-execution thread. Every get() call resolves all three providers, invokes the
 * constructor and then applies the members injector. No object is kept between calls, so each
 * request may yield a distinct use case.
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
 * This class is used by dagger to create the Factory for com.dormevo.app.acgnshop.domain.interactor.GetOERDetails
 *
 * @see javax.inject.Inject
 */
public final class GetOERDetails_Factory implements Factory<GetOERDetails> {
  /**
   * Runs after the constructor, so any injected fields are set on an object that is already built.
   */
  private final MembersInjector<GetOERDetails> membersInjector;

  /**
   * The generic argument makes Dagger look up a binding for Repository of OERBean specifically.
   */
  private final Provider<Repository<OERBean>> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetOERDetails_Factory(MembersInjector<GetOERDetails> membersInjector, 
          Provider<Repository<OERBean>> repositoryProvider, 
          Provider<ThreadExecutor> threadExecutorProvider, 
          Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // The null checks are active only when assertions are enabled. Without them, a missing
    // provider shows up as a NullPointerException during get().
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
  public GetOERDetails get() {  
    // The three providers are resolved in constructor-argument order each time, and nothing is
    // memoized here.
    GetOERDetails instance = new GetOERDetails(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Convenience constructor wrapper whose return type hides the concrete factory class.
   */
  public static Factory<GetOERDetails> create(MembersInjector<GetOERDetails> membersInjector, Provider<Repository<OERBean>> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new GetOERDetails_Factory(membersInjector, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
