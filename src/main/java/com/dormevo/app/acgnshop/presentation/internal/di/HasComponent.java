/*
 * Lets a holder expose its dependency-injection component of type C to others.
 */
package com.dormevo.app.acgnshop.presentation.internal.di;

/**
 * has component
 */
public interface HasComponent<C> {
    C getComponent();
}
