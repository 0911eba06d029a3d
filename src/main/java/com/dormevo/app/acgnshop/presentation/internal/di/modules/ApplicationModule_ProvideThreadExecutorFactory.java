/*
 * Builds the ThreadExecutor binding on demand: get() pulls a JobExecutor from its provider, hands
 * it to ApplicationModule and rejects a null return. The module and provider are fixed at
 * construction and nothing is cached here, so each call repeats the provider lookup and the module
 * call.
 */
package com.dormevo.app.acgnshop.presentation.internal.di.modules;

import com.dormevo.app.acgnshop.data.executor.JobExecutor;
import com.dormevo.app.acgnshop.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies ThreadExecutor by passing the JobExecutor from the provider through ApplicationModule.
 */
public final class ApplicationModule_ProvideThreadExecutorFactory implements Factory<ThreadExecutor> {
  private final ApplicationModule module;
  private final Provider<JobExecutor> jobExecutorProvider;

  public ApplicationModule_ProvideThreadExecutorFactory(ApplicationModule module, Provider<JobExecutor> jobExecutorProvider) {  
    assert module != null;
    this.module = module;
    assert jobExecutorProvider != null;
    this.jobExecutorProvider = jobExecutorProvider;
  }

  @Override
  public ThreadExecutor get() {  
    // The provider is asked before the module runs, so a failure while building the JobExecutor
    // surfaces from this line.
    ThreadExecutor provided = module.provideThreadExecutor(jobExecutorProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ThreadExecutor> create(ApplicationModule module, Provider<JobExecutor> jobExecutorProvider) {  
    return new ApplicationModule_ProvideThreadExecutorFactory(module, jobExecutorProvider);
  }
}
