/*
 * Builds the PostExecutionThread binding on demand: get() pulls a UIThread from its provider,
 * hands it to ApplicationModule and rejects a null return. The module and provider are fixed at
 * construction and nothing is cached here, so each call repeats the provider lookup and the module
 * call.
 */
package com.dormevo.app.acgnshop.presentation.internal.di.modules;

import com.dormevo.app.acgnshop.domain.executor.PostExecutionThread;
import com.dormevo.app.acgnshop.presentation.UIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies PostExecutionThread by passing the UIThread from the provider through ApplicationModule.
 */
public final class ApplicationModule_ProvidePostExecutionThreadFactory implements Factory<PostExecutionThread> {
  private final ApplicationModule module;
  private final Provider<UIThread> uiThreadProvider;

  public ApplicationModule_ProvidePostExecutionThreadFactory(ApplicationModule module, Provider<UIThread> uiThreadProvider) {  
    assert module != null;
    this.module = module;
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
  }

  @Override
  public PostExecutionThread get() {  
    // The provider is asked before the module runs, so a failure while building the UIThread
    // surfaces from this line.
    PostExecutionThread provided = module.providePostExecutionThread(uiThreadProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PostExecutionThread> create(ApplicationModule module, Provider<UIThread> uiThreadProvider) {  
    return new ApplicationModule_ProvidePostExecutionThreadFactory(module, uiThreadProvider);
  }
}
