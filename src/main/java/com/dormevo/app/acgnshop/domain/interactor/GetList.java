/*
 * Generic use case for fetching a list of T. The repository's list stream is the whole result, and
 * threading is left to UseCase through the executors.
 */
package com.dormevo.app.acgnshop.domain.interactor;

import com.dormevo.app.acgnshop.domain.executor.PostExecutionThread;
import com.dormevo.app.acgnshop.domain.executor.ThreadExecutor;
import com.dormevo.app.acgnshop.domain.repository.Repository;

import rx.Observable;

public class GetList<T> extends UseCase {

  private final Repository<T> repository;

  public GetList(Repository<T> repository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.repository = repository;
  }

  /**
   * Public here, unlike the protected override in GetDetails. The parameters go to the repository
   * unchanged, and the raw Observable carries no element type.
   */
  @Override public Observable buildUseCaseObservable(Object... params) {
    return repository.getList(params);
  }
}
