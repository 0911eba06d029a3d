/*
 * Dagger factory for UIThread. create() always returns the one enum constant, and get() never
 * caches, so reusing a single UIThread needs a wrapper such as a scoped provider.
 */
package com.dormevo.app.acgnshop.presentation;

import dagger.internal.Factory;

/**
 * Each get() returns a new UIThread. The enum holds a single factory instance.
 */
public enum UIThread_Factory implements Factory<UIThread> {
  INSTANCE;

  @Override
  public UIThread get() {
    return new UIThread();
  }

  public static Factory<UIThread> create() {
    return INSTANCE;
  }
}
