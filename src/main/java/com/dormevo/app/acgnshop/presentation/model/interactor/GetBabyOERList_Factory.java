/*
 * Dagger factory that builds GetBabyOERList. Each get call takes a ThreadExecutor and a
 * PostExecutionThread from their providers, constructs a new instance, and then passes it to the
 * members injector. The static create method only wraps the three dependencies in a new factory.
 */
package com.dormevo.app.acgnshop.presentation.model.interactor;

import com.dormevo.app.acgnshop.domain.executor.PostExecutionThread;
import com.dormevo.app.acgnshop.domain.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBabyOERList_Factory implements Factory<GetBabyOERList> {
  private final MembersInjector<GetBabyOERList> membersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetBabyOERList_Factory(
      MembersInjector<GetBabyOERList> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These null checks run only when the JVM has assertions enabled. Otherwise a null dependency
    // shows up later, at get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetBabyOERList get() {
    // Each call makes a new instance and asks both providers again, so instances are not shared
    // between calls.
    GetBabyOERList instance =
        new GetBabyOERList(threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Member injection runs after the constructor, so any injected fields are set only once
    // construction is complete.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GetBabyOERList> create(
      MembersInjector<GetBabyOERList> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetBabyOERList_Factory(
        membersInjector, threadExecutorProvider, postExecutionThreadProvider);
  }
}
