/*
 * Generic use case for fetching the details of a T. The stream it builds comes straight from the
 * repository, while the two executors go to UseCase.
 */
package com.dormevo.app.acgnshop.domain.interactor;

import com.dormevo.app.acgnshop.domain.executor.PostExecutionThread;
import com.dormevo.app.acgnshop.domain.executor.ThreadExecutor;
import com.dormevo.app.acgnshop.domain.repository.Repository;

import rx.Observable;

public class GetDetails<T> extends UseCase {
  private final Repository<T> repository;

  public GetDetails(Repository<T> repository, ThreadExecutor threadExecutor,
                  PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.repository = repository;
  }

  /**
   * The raw Observable type means the item type is not checked at compile time.
   */
  @Override protected Observable buildUseCaseObservable(Object... params) {
    // The varargs go through unchanged, so the repository implementation defines what the
    // parameters mean and how many there are.
    return repository.getDetails(params);
  }

}
