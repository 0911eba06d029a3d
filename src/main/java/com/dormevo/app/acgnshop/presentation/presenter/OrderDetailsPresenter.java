/*
 * Presenter for a single order's details. It hands CommonDetailsPresenter the use case bound under
 * the name getOrderDetails and the mapper from OrderBean to OrderModel, and adds no behaviour of
 * its own; its scope is that of a fragment.
 */
package com.dormevo.app.acgnshop.presentation.presenter;

import com.dormevo.app.acgnshop.domain.bean.OrderBean;
import com.dormevo.app.acgnshop.domain.interactor.UseCase;
import com.dormevo.app.acgnshop.presentation.internal.di.PerFragment;
import com.dormevo.app.acgnshop.presentation.model.OrderModel;
import com.dormevo.app.acgnshop.presentation.model.mapper.OrderModelDataMapper;

import javax.inject.Inject;
import javax.inject.Named;

@PerFragment
public class OrderDetailsPresenter extends CommonDetailsPresenter<OrderBean, OrderModel> {

    @Inject
    public OrderDetailsPresenter(@Named("getOrderDetails") UseCase getDetailsUseCase,
                                 OrderModelDataMapper dataMapper) {
        super(getDetailsUseCase, dataMapper);
    }

}
