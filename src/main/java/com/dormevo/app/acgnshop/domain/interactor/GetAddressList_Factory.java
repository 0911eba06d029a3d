/*
 * Builds GetAddressList instances for Dagger. It keeps one provider for each constructor argument,
 * plus a members injector. Each get() call asks every provider again, constructs a new object and
 * then runs members injection on it. Nothing is cached here, so any sharing of instances depends
 * on what the providers return.
 */
package com.dormevo.app.acgnshop.domain.interactor;

import com.dormevo.app.acgnshop.domain.bean.AddressBean;
import com.dormevo.app.acgnshop.domain.executor.PostExecutionThread;
import com.dormevo.app.acgnshop.domain.executor.ThreadExecutor;
import com.dormevo.app.acgnshop.domain.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This class is used by dagger to create the Factory for com.dormevo.app.acgnshop.domain.interactor.GetAddressList
 *
 * @see javax.inject.Inject
 */
public final class GetAddressList_Factory implements Factory<GetAddressList> {
  /**
   * Used after construction, so any injection of fields or methods sees an object whose
   * constructor has already finished.
   */
  private final MembersInjector<GetAddressList> membersInjector;

  /**
   * Typed with AddressBean, so Dagger must bind a repository for that exact generic type.
   */
  private final Provider<Repository<AddressBean>> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetAddressList_Factory(MembersInjector<GetAddressList> membersInjector, 
          Provider<Repository<AddressBean>> repositoryProvider, 
          Provider<ThreadExecutor> threadExecutorProvider, 
          Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider fails
    // later, with a NullPointerException in get().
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
  public GetAddressList get() {  
    // The providers are queried in argument order on every call, so two get() calls can receive
    // different dependency objects.
    GetAddressList instance = new GetAddressList(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static helper that only wraps the constructor and returns the result as the Factory interface.
   */
  public static Factory<GetAddressList> create(MembersInjector<GetAddressList> membersInjector, Provider<Repository<AddressBean>> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new GetAddressList_Factory(membersInjector, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
