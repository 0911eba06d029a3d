/*
 * Supplies the Activity held by an ActivityModule; it is unscoped and reads the module on every
 * get(), leaving any caching to a wrapping scoped provider.
 */
package com.dormevo.app.acgnshop.presentation.internal.di.modules;

import android.app.Activity;

import dagger.internal.Factory;

/**
 * Supplies the Activity held by ActivityModule.
 */
public final class ActivityModule_ActivityFactory implements Factory<Activity> {
  private final ActivityModule module;

  public ActivityModule_ActivityFactory(ActivityModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Activity get() {  
    // If the module was constructed with a null Activity, this throws an NPE on first use rather
    // than at module creation.
    Activity provided = module.activity();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Activity> create(ActivityModule module) {  
    return new ActivityModule_ActivityFactory(module);
  }
}
