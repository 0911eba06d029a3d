/*
 * Adapts FragmentModule's fragment method to the Factory interface; get() asks the module on every
 * call and refuses a null result.
 */
package com.dormevo.app.acgnshop.presentation.internal.di.modules;

import android.support.v4.app.Fragment;

import dagger.internal.Factory;

/**
 * Supplies the Fragment held by FragmentModule.
 */
public final class FragmentModule_FragmentFactory implements Factory<Fragment> {
  private final FragmentModule module;

  public FragmentModule_FragmentFactory(FragmentModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Fragment get() {  
    // No provider is involved, so the module itself must already hold a non-null fragment when
    // get() runs.
    Fragment provided = module.fragment();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Fragment> create(FragmentModule module) {  
    return new FragmentModule_FragmentFactory(module);
  }
}
