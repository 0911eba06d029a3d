/*
 * Dagger factory that builds a new OERCache on every get(): it draws the context, file manager and
 * executor from their providers, calls the constructor, then runs member injection on the result.
 * Nothing here reuses an instance; single-instance behaviour must come from whatever holds this
 * factory.
 */
package com.dormevo.app.acgnshop.data.cache;

import android.content.Context;

import com.dormevo.app.acgnshop.domain.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OERCache_Factory implements Factory<OERCache> {
  private final MembersInjector<OERCache> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<FileManager> fileManagerProvider;
  private final Provider<ThreadExecutor> executorProvider;

  public OERCache_Factory(
      MembersInjector<OERCache> membersInjector,
      Provider<Context> contextProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<ThreadExecutor> executorProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert fileManagerProvider != null;
    this.fileManagerProvider = fileManagerProvider;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
  }

  @Override
  public OERCache get() {
    OERCache instance =
        new OERCache(contextProvider.get(), fileManagerProvider.get(), executorProvider.get());
    // Member injection happens after construction, so the constructor cannot rely on injected
    // fields.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<OERCache> create(
      MembersInjector<OERCache> membersInjector,
      Provider<Context> contextProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<ThreadExecutor> executorProvider) {
    return new OERCache_Factory(
        membersInjector, contextProvider, fileManagerProvider, executorProvider);
  }
}
