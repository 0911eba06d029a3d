/*
 * Binds the generic list use case to ProductBean, so Dagger can inject a product repository and
 * the two executors.
 */
package com.dormevo.app.acgnshop.domain.interactor;

import com.dormevo.app.acgnshop.domain.bean.ProductBean;
import com.dormevo.app.acgnshop.domain.executor.PostExecutionThread;
import com.dormevo.app.acgnshop.domain.executor.ThreadExecutor;
import com.dormevo.app.acgnshop.domain.repository.Repository;

import javax.inject.Inject;

public class GetProductList extends GetList<ProductBean> {

  @Inject
  public GetProductList(Repository<ProductBean> repository, ThreadExecutor threadExecutor,
          PostExecutionThread postExecutionThread) {
    // All three arguments go unchanged to GetList, which builds the list stream from the
    // repository.
    super(repository, threadExecutor, postExecutionThread);
  }
}
