/*
 * Subclasses override only the callbacks they need; without an onError override, errors are
 * dropped silently.
 */
package com.dormevo.app.acgnshop.domain.interactor;

/**
 * Default subscriber base class with empty callbacks.
 */
public class DefaultSubscriber<T> extends rx.Subscriber<T> {
  @Override public void onCompleted() {
  }

  @Override public void onError(Throwable e) {
  }

  @Override public void onNext(T t) {
  }
}
