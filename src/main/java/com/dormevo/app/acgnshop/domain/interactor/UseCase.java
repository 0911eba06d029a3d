/*
 * Shared base for use cases. A subclass supplies the Observable, and execute() wires in the
 * mapping, the threads and the subscriber, keeping the resulting subscription for unsubscribe().
 */
package com.dormevo.app.acgnshop.domain.interactor;

import com.dormevo.app.acgnshop.domain.executor.PostExecutionThread;
import com.dormevo.app.acgnshop.domain.executor.ThreadExecutor;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

/**
 * Abstract class for a Use Case: builds its Observable from the params, maps each item with the
 * given Func1, runs on the ThreadExecutor and delivers on the PostExecutionThread.
 */
public abstract class UseCase {

  private final ThreadExecutor threadExecutor;
  private final PostExecutionThread postExecutionThread;

  /**
   * Starts non-null, so unsubscribe() may be called before any execute() without a null check.
   */
  private Subscription subscription = Subscriptions.empty();

  protected UseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    this.threadExecutor = threadExecutor;
    this.postExecutionThread = postExecutionThread;
  }

  protected abstract Observable buildUseCaseObservable(Object... params);

  @SuppressWarnings("unchecked")
  public void execute(Subscriber useCaseSubscriber, Func1 func1, Object... params) {
    // map comes before observeOn, so func1 runs on an executor thread and only the subscriber
    // callbacks move to the post-execution thread. A second execute() replaces the stored
    // subscription, and unsubscribe() then reaches only the latest one.
    this.subscription = this.buildUseCaseObservable(params)
        .map(func1)
        .subscribeOn(Schedulers.from(threadExecutor))
        .observeOn(postExecutionThread.getScheduler())
        .subscribe(useCaseSubscriber);
  }

  public void unsubscribe() {
    if (!subscription.isUnsubscribed()) {
      subscription.unsubscribe();
    }
  }
}
