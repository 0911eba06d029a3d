/*
 * Callbacks for the actions a user can take on a single order, each receiving the OrderModel it
 * applies to; implementers decide how each action is carried out.
 */
package com.dormevo.app.acgnshop.presentation.presenter;

import com.dormevo.app.acgnshop.presentation.model.OrderModel;

public interface OrderListener {

    /**
     * 取消订单
     */
    void cancelOrder(OrderModel model);

    /**
     * 支付订单
     */
    void payOrder(OrderModel model);

    /**
     * 客服联系
     */
    void contactService(OrderModel model);

    /**
     * 查看快递
     */
    void checkShipping(OrderModel model);

    /**
     * 确认收货
     */
    void confirmReceiving(OrderModel model);

    /**
     * 售后联系
     */
    void contactAfterSale(OrderModel model);

    /**
     * 评价
     */
    void commentOrder(OrderModel model);



}
