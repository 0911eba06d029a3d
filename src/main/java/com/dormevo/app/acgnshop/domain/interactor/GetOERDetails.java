/*
 * Fixes the generic details use case to OERBean, with an @Inject constructor that Dagger fills
 * with the matching repository and both executors.
 */
package com.dormevo.app.acgnshop.domain.interactor;

import com.dormevo.app.acgnshop.domain.bean.OERBean;
import com.dormevo.app.acgnshop.domain.executor.PostExecutionThread;
import com.dormevo.app.acgnshop.domain.executor.ThreadExecutor;
import com.dormevo.app.acgnshop.domain.repository.Repository;

import javax.inject.Inject;

public class GetOERDetails extends GetDetails<OERBean> {

  @Inject
  public GetOERDetails(Repository<OERBean> repository, ThreadExecutor threadExecutor,
          PostExecutionThread postExecutionThread) {
    // Hands everything to GetDetails, which performs the actual repository lookup.
    super(repository, threadExecutor, postExecutionThread);
  }
}
