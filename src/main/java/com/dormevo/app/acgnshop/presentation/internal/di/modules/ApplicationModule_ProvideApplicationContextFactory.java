/*
 * Adapts ApplicationModule's context method to the Factory interface: each get() asks the module
 * again and refuses a null result, and create() is a static shortcut to the constructor.
 */
package com.dormevo.app.acgnshop.presentation.internal.di.modules;

import android.content.Context;

import dagger.internal.Factory;

/**
 * Supplies the application Context held by ApplicationModule.
 */
public final class ApplicationModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApplicationContextFactory(ApplicationModule module) {  
    // The assert runs only when assertions are enabled; otherwise a null module is stored and
    // fails at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {  
    Context provided = module.provideApplicationContext();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Context> create(ApplicationModule module) {  
    return new ApplicationModule_ProvideApplicationContextFactory(module);
  }
}
