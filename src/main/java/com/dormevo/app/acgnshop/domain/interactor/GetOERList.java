/*
 * Fixes the generic list use case to OERBean, and its @Inject constructor lets Dagger supply the
 * repository and both executors.
 */
package com.dormevo.app.acgnshop.domain.interactor;

import com.dormevo.app.acgnshop.domain.bean.OERBean;
import com.dormevo.app.acgnshop.domain.executor.PostExecutionThread;
import com.dormevo.app.acgnshop.domain.executor.ThreadExecutor;
import com.dormevo.app.acgnshop.domain.repository.Repository;

import javax.inject.Inject;

public class GetOERList extends GetList<OERBean> {

  @Inject
  public GetOERList(Repository<OERBean> repository, ThreadExecutor threadExecutor,
          PostExecutionThread postExecutionThread) {
    // GetList does all the work, so this class adds only the type binding.
    super(repository, threadExecutor, postExecutionThread);
  }
}
