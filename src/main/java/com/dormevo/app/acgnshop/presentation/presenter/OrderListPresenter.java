/*
 * Presents a paged order list by handing the order-list use case and the OrderBean-to-OrderModel
 * mapper to CommonMoreListPresenter, which does the loading; this subclass adds no behaviour of
 * its own.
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
public class OrderListPresenter extends CommonMoreListPresenter<OrderBean, OrderModel> {

    @Inject
    public OrderListPresenter(@Named("getOrderList") UseCase getListUseCase,
                         OrderModelDataMapper dataMapper) {
        super(getListUseCase, dataMapper);
    }

}
