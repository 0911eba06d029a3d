/*
 * Gives the generic cloud repository the order API and the order mapper, so order lists and
 * details arrive mapped to OrderBean.
 */
package com.dormevo.app.acgnshop.data.repository;

import com.dormevo.app.acgnshop.data.entity.OrderEntity;
import com.dormevo.app.acgnshop.data.entity.mapper.OrderDataMapper;
import com.dormevo.app.acgnshop.data.net.OrderApi;
import com.dormevo.app.acgnshop.domain.bean.OrderBean;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class OrderRepository extends CloudRepository<OrderEntity, OrderBean> {

    @Inject
    public OrderRepository(OrderApi restApi, OrderDataMapper dataMapper) {
        super(restApi, dataMapper);
    }
}
