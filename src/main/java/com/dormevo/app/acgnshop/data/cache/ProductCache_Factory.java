/*
 * Builds a fresh ProductCache on each get() from three providers and then applies member
 * injection; create() is the static entry point that wires the providers in. No instance is cached
 * here, so repeated get() calls yield separate caches unless the holder of this factory adds
 * scoping.
 */
package com.dormevo.app.acgnshop.data.cache;

import android.content.Context;

import com.dormevo.app.acgnshop.domain.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductCache_Factory implements Factory<ProductCache> {
  private final MembersInjector<ProductCache> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<FileManager> fileManagerProvider;
  private final Provider<ThreadExecutor> executorProvider;

  public ProductCache_Factory(
      MembersInjector<ProductCache> membersInjector,
      Provider<Context> contextProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<ThreadExecutor> executorProvider) {
    // Java assertions only; with them disabled a null provider passes and fails on first get().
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
  public ProductCache get() {
    ProductCache instance =
        new ProductCache(contextProvider.get(), fileManagerProvider.get(), executorProvider.get());
    // Fields are injected after the constructor returns, so constructor code sees them unset.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ProductCache> create(
      MembersInjector<ProductCache> membersInjector,
      Provider<Context> contextProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<ThreadExecutor> executorProvider) {
    return new ProductCache_Factory(
        membersInjector, contextProvider, fileManagerProvider, executorProvider);
  }
}
