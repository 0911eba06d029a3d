/*
 * Specializes the generic list use case to AddressBean items, so Dagger can inject an address
 * repository together with both executors.
 */
package com.dormevo.app.acgnshop.domain.interactor;

import com.dormevo.app.acgnshop.domain.bean.AddressBean;
import com.dormevo.app.acgnshop.domain.executor.PostExecutionThread;
import com.dormevo.app.acgnshop.domain.executor.ThreadExecutor;
import com.dormevo.app.acgnshop.domain.repository.Repository;

import javax.inject.Inject;

public class GetAddressList extends GetList<AddressBean> {

  @Inject
  public GetAddressList(Repository<AddressBean> repository, ThreadExecutor threadExecutor,
          PostExecutionThread postExecutionThread) {
    // Passes all three dependencies through unchanged, because listing behaviour lives entirely in
    // GetList.
    super(repository, threadExecutor, postExecutionThread);
  }
}
