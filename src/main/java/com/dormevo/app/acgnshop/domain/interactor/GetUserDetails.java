/*
 * Fixes the generic details use case to UserBean, with an @Inject constructor that Dagger fills
 * with the user repository and both executors.
 */
package com.dormevo.app.acgnshop.domain.interactor;

import com.dormevo.app.acgnshop.domain.bean.UserBean;
import com.dormevo.app.acgnshop.domain.executor.PostExecutionThread;
import com.dormevo.app.acgnshop.domain.executor.ThreadExecutor;
import com.dormevo.app.acgnshop.domain.repository.Repository;

import javax.inject.Inject;

public class GetUserDetails extends GetDetails<UserBean> {

  @Inject
  public GetUserDetails(Repository<UserBean> repository, ThreadExecutor threadExecutor,
          PostExecutionThread postExecutionThread) {
    // Nothing is added beyond the type binding, because GetDetails builds the repository details
    // stream.
    super(repository, threadExecutor, postExecutionThread);
  }

}
