/*
 * Holds one order for the domain layer: its status, prices, payment, receiver, shipping data,
 * product lines, times and remarks. The id comes through the constructor and never changes. All
 * other fields start at null or zero, are filled one by one through setters and are read back by
 * getters.
 */
package com.dormevo.app.acgnshop.domain.bean;

import java.util.List;

/**
 * An order, keyed by its increment id.
 */
public class OrderBean {

    private String id;
    /**
     * A numeric state code, with statusDesc holding the matching text. Nothing here keeps the two
     * in step, so set both together.
     */
    private int status;
    /**
     * Prices are binary doubles, so sums can pick up rounding: 0.1 + 0.2 gives
     * 0.30000000000000004. Format a displayed total instead of printing it raw.
     */
    private double totalPrice;
    private double subtotalPrice;
    private String payMethod;
    private String receiver;
    private String receiverPhone;
    private String receivingAddress;
    private String shipper;
    private String shippingId;
    /**
     * This field has a getter but no setter, so it stays null unless it is written some other way.
     */
    private String shippingMessage;
    private String shippingMethod;
    /**
     * setProducts and setRemarks keep the caller's list itself, not a copy, so later changes to
     * that list show through this bean.
     */
    private List<ProductInOrder> products;
    /**
     * Create, pay and ship times are stored as text exactly as given; nothing here parses or
     * orders them.
     */
    private String createTime;
    private String payTime;
    private String shipTime;
    private List<RemarkInOrder> remarks;
    private String statusDesc;

    public OrderBean(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setSubtotalPrice(double subtotalPrice) {
        this.subtotalPrice = subtotalPrice;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public void setReceivingAddress(String receivingAddress) {
        this.receivingAddress = receivingAddress;
    }

    public void setShipper(String shipper) {
        this.shipper = shipper;
    }

    public void setShippingId(String shippingId) {
        this.shippingId = shippingId;
    }

    public void setShippingMethod(String shippingMethod) {
        this.shippingMethod = shippingMethod;
    }

    public void setProducts(List<ProductInOrder> products) {
        this.products = products;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setShipTime(String shipTime) {
        this.shipTime = shipTime;
    }

    public void setRemarks(List<RemarkInOrder> remarks) {
        this.remarks = remarks;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public int getStatus() {
        return status;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public double getSubtotalPrice() {
        return subtotalPrice;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public String getReceivingAddress() {
        return receivingAddress;
    }

    public String getShipper() {
        return shipper;
    }

    public String getShippingId() {
        return shippingId;
    }

    public String getShippingMessage() {
        return shippingMessage;
    }

    public String getShippingMethod() {
        return shippingMethod;
    }

    public List<ProductInOrder> getProducts() {
        return products;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getShipTime() {
        return shipTime;
    }

    public List<RemarkInOrder> getRemarks() {
        return remarks;
    }

    public String getStatusDesc() {
        return statusDesc;
    }
}
