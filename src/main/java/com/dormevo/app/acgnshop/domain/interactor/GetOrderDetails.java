/*
 * Binds the generic details use case to OrderBean, so Dagger can construct it from an order
 * repository and the two executors.
 */
package com.dormevo.app.acgnshop.domain.interactor;

import com.dormevo.app.acgnshop.domain.bean.OrderBean;
import com.dormevo.app.acgnshop.domain.executor.PostExecutionThread;
import com.dormevo.app.acgnshop.domain.executor.ThreadExecutor;
import com.dormevo.app.acgnshop.domain.repository.Repository;

import javax.inject.Inject;

public class GetOrderDetails extends GetDetails<OrderBean> {

  @Inject
  public GetOrderDetails(Repository<OrderBean> repository, ThreadExecutor threadExecutor,
          PostExecutionThread postExecutionThread) {
    // Delegates entirely to GetDetails, which asks the repository for the details stream.
    super(repository, threadExecutor, postExecutionThread);
  }
}
