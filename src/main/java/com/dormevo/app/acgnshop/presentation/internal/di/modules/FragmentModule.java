package com.dormevo.app.acgnshop.presentation.internal.di.modules;

import android.support.v4.app.Fragment;

import com.dormevo.app.acgnshop.presentation.internal.di.PerFragment;

import dagger.Module;
import dagger.Provides;

/**
 * A module to wrap the Fragment state and expose it to the graph.
 */
@Module
public class FragmentModule {
  private final Fragment fragment;

  /**
   * Holds the fragment for the module's lifetime; fragment() returns this same instance, with no
   * null check here.
   */
  public FragmentModule(Fragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Expose the fragment to dependents in the graph.
   */
  @Provides
  @PerFragment
  Fragment fragment() {
    return this.fragment;
  }
}
