/*
 * Dagger factory that builds GetUserDetails from a user repository, a thread executor and a
 * post-execution thread. It keeps one provider per dependency plus a members injector. Every get()
 * asks each provider again, so whether those objects are shared depends on how the providers are
 * scoped.
 */
package com.dormevo.app.acgnshop.domain.interactor;

import com.dormevo.app.acgnshop.domain.bean.UserBean;
import com.dormevo.app.acgnshop.domain.executor.PostExecutionThread;
import com.dormevo.app.acgnshop.domain.executor.ThreadExecutor;
import com.dormevo.app.acgnshop.domain.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This class is used by dagger to create the Factory for com.dormevo.app.acgnshop.domain.interactor.GetUserDetails
 *
 * @see javax.inject.Inject
 */
public final class GetUserDetails_Factory implements Factory<GetUserDetails> {
  /**
   * Applied after construction; where no fields need injection, this can be a no-op injector.
   */
  private final MembersInjector<GetUserDetails> membersInjector;

  private final Provider<Repository<UserBean>> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetUserDetails_Factory(MembersInjector<GetUserDetails> membersInjector, 
          Provider<Repository<UserBean>> repositoryProvider, 
          Provider<ThreadExecutor> threadExecutorProvider, 
          Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // Null checks apply only with assertions enabled. Without them, a null provider fails at the
    // first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Builds a new GetUserDetails per call from freshly provided dependencies, then injects members.
   * Injected fields are therefore unset while the constructor runs.
   */
  @Override
  public GetUserDetails get() {  
    // If any provider throws, the build stops before an instance exists and the members injector
    // is never called.
    GetUserDetails instance = new GetUserDetails(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor. All four arguments must be non-null.
   */
  public static Factory<GetUserDetails> create(MembersInjector<GetUserDetails> membersInjector, Provider<Repository<UserBean>> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // Returns a new factory on each call; nothing is cached between factories.
    return new GetUserDetails_Factory(membersInjector, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
