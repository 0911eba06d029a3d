/*
 * Converts a domain OrderBean into the presentation OrderModel for fragment-scoped use. The order
 * id is fixed through the constructor, and every other value is copied by a matching getter and
 * setter pair. These cover status, prices, payment method, receiver details, shipping details,
 * products, timestamps, remarks and status description.
 */
package com.dormevo.app.acgnshop.presentation.model.mapper;

import com.dormevo.app.acgnshop.domain.bean.OrderBean;
import com.dormevo.app.acgnshop.domain.bean.mapper.DataMapper;
import com.dormevo.app.acgnshop.presentation.internal.di.PerFragment;
import com.dormevo.app.acgnshop.presentation.model.OrderModel;

import javax.inject.Inject;

@PerFragment
public class OrderModelDataMapper extends DataMapper<OrderBean, OrderModel> {

    @Inject
    public OrderModelDataMapper() {
    }

    @Override
    public OrderModel transform(OrderBean orderBean) {

        // Null input is refused with IllegalArgumentException before any model exists, so callers
        // must filter nulls.
        if(orderBean == null) {
            throw new IllegalArgumentException("Cannot transform a null value");
        }

        OrderModel orderModel = new OrderModel(orderBean.getId());

        // Each value is passed as returned by the bean's getter. No formatting or conversion
        // happens in this mapper.
        orderModel.setStatus(orderBean.getStatus());
        orderModel.setTotalPrice(orderBean.getTotalPrice());
        orderModel.setSubtotalPrice(orderBean.getSubtotalPrice());
        orderModel.setPayMethod(orderBean.getPayMethod());
        orderModel.setReceiver(orderBean.getReceiver());
        orderModel.setReceiverPhone(orderBean.getReceiverPhone());
        orderModel.setReceivingAddress(orderBean.getReceivingAddress());
        orderModel.setShipper(orderBean.getShipper());
        orderModel.setShippingId(orderBean.getShippingId());
        orderModel.setShippingMessage(orderBean.getShippingMessage());
        orderModel.setShippingMethod(orderBean.getShippingMethod());
        // Products get no per-item mapping here: the value from getProducts goes to setProducts as
        // is.
        orderModel.setProducts(orderBean.getProducts());
        // Create, pay and ship times are copied unchanged, so the model keeps whatever
        // representation the bean's getters return.
        orderModel.setCreateTime(orderBean.getCreateTime());
        orderModel.setPayTime(orderBean.getPayTime());
        orderModel.setShipTime(orderBean.getShipTime());
        orderModel.setRemarks(orderBean.getRemarks());
        orderModel.setStatusDesc(orderBean.getStatusDesc());

        return orderModel;
    }
}
