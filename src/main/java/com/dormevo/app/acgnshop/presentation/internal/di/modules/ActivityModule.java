/*
 * Hands the given Activity to the graph, so anything in a @PerActivity component can depend on
 * that one Activity instance.
 */
package com.dormevo.app.acgnshop.presentation.internal.di.modules;

import android.app.Activity;

import com.dormevo.app.acgnshop.presentation.internal.di.PerActivity;

import dagger.Module;
import dagger.Provides;

/**
 * A module to wrap the Activity state and expose it to the graph.
 */
@Module
public class ActivityModule {
  private final Activity activity;

  public ActivityModule(Activity activity) {
    this.activity = activity;
  }

  /**
   * Expose the activity to dependents in the graph.
   */
  @Provides @PerActivity Activity activity() {
    return this.activity;
  }
}
