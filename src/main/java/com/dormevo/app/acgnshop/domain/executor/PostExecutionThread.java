/*
 * Exposes one RxJava Scheduler through an injectable interface.
 */
package com.dormevo.app.acgnshop.domain.executor;

import rx.Scheduler;

public interface PostExecutionThread {
  Scheduler getScheduler();
}
