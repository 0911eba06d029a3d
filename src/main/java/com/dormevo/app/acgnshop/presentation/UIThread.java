/*
 * Supplies the scheduler that UseCase passes to observeOn, so results reach subscribers on the
 * Android main thread.
 */
package com.dormevo.app.acgnshop.presentation;

import com.dormevo.app.acgnshop.domain.executor.PostExecutionThread;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

/**
 * MainThread (UI Thread) implementation based on a {@link rx.Scheduler}
 * which will execute actions on the Android UI thread
 */
@Singleton
public class UIThread implements PostExecutionThread {

  /**
   * Holds no state, so every instance behaves the same.
   */
  @Inject
  public UIThread() {}

  @Override public Scheduler getScheduler() {
    return AndroidSchedulers.mainThread();
  }
}
