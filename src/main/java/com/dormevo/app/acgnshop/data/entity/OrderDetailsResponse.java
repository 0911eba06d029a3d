/*
 * Holds the answer to an order-details request as a numeric code, the server's message text and
 * the order itself as an OrderEntity.
 */
package com.dormevo.app.acgnshop.data.entity;

/**
 * One order under resp; resp is null when code is not 0.
 */
public class OrderDetailsResponse {
    private int code;
    private String msg;
    private OrderEntity resp;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public OrderEntity getResp() {
        return resp;
    }
}
