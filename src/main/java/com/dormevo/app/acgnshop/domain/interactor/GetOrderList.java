/*
 * Narrows the generic list use case to OrderBean, and the @Inject constructor lets Dagger provide
 * the repository and executors.
 */
package com.dormevo.app.acgnshop.domain.interactor;

import com.dormevo.app.acgnshop.domain.bean.OrderBean;
import com.dormevo.app.acgnshop.domain.executor.PostExecutionThread;
import com.dormevo.app.acgnshop.domain.executor.ThreadExecutor;
import com.dormevo.app.acgnshop.domain.repository.Repository;

import javax.inject.Inject;

public class GetOrderList extends GetList<OrderBean> {

  @Inject
  public GetOrderList(Repository<OrderBean> repository, ThreadExecutor threadExecutor,
          PostExecutionThread postExecutionThread) {
    // Passes the dependencies straight to GetList, which supplies the list stream.
    super(repository, threadExecutor, postExecutionThread);
  }
}
