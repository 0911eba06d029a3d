/*
 * Carries one order's details for display: status code, prices, payment and shipping text,
 * receiver data, timestamps as text, and product and remark lists. All fields are filled one by
 * one through setters after construction with the order id. Two values are derived rather than
 * stored: a localized status label and the shipping cost. subtotalPrice and statusDesc have no
 * getters and are read here only to feed those two values.
 */
package com.dormevo.app.acgnshop.presentation.model;

import android.content.Context;

import com.dormevo.app.acgnshop.R;
import com.dormevo.app.acgnshop.domain.bean.ProductInOrder;
import com.dormevo.app.acgnshop.domain.bean.RemarkInOrder;

import java.util.List;

/**
 * An order, keyed by its increment id. Status: 1 waiting for payment, 2 waiting for shipping,
 * 3 waiting for receipt, 0 complete.
 */
public class OrderModel extends Model {

    /**
     * Defaults to 0, which getStatusString reports as complete, so an order whose status was never
     * set shows as finished.
     */
    private int status;
    /**
     * A double, so getShippingPrice subtracts in binary floating point; for example 10.1 - 10.0 is
     * not exactly 0.1 as a double.
     */
    private double totalPrice;
    private double subtotalPrice;
    private String payMethod;
    private String receiver;
    private String receiverPhone;
    private String receivingAddress;
    private String shipper;
    private String shippingId;
    private String shippingMessage;
    private String shippingMethod;
    /**
     * Holds the list passed to setProducts itself, so later changes the caller makes to that list
     * show through getProducts.
     */
    private List<ProductInOrder> products;
    private String createTime;
    private String payTime;
    private String shipTime;
    private List<RemarkInOrder> remarks;
    /**
     * Free-text status from the server, used only as the label for codes other than 0 to 3; if it
     * was never set, getStatusString returns null for such codes.
     */
    private String statusDesc;

    public OrderModel(String id) {
        super(id);
    }

    /**
     * Text for the status; an unknown status shows the server's description.
     */
    public String getStatusString(Context context) {
        // Example: status 2 returns the wait_shipping string resolved through the given context;
        // status 5 matches no case and returns statusDesc unchanged.
        switch (status) {
            case 1:
                return context.getString(R.string.wait_pay);
            case 2:
                return context.getString(R.string.wait_shipping);
            case 3:
                return context.getString(R.string.wait_confirm);
            case 0:
                return context.getString(R.string.order_complete);
            default:
                return statusDesc;
        }
    }

    /**
     * Total minus subtotal.
     */
    public double getShippingPrice() {
        // Computed on each call, not stored. With totalPrice 108.0 and subtotalPrice 100.0 this
        // gives 8.0; if the subtotal was never set it stays 0.0 and the whole total is returned.
        return totalPrice - subtotalPrice;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setSubtotalPrice(double subtotalPrice) {
        this.subtotalPrice = subtotalPrice;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public String getReceivingAddress() {
        return receivingAddress;
    }

    public void setReceivingAddress(String receivingAddress) {
        this.receivingAddress = receivingAddress;
    }

    public String getShipper() {
        return shipper;
    }

    public void setShipper(String shipper) {
        this.shipper = shipper;
    }

    public String getShippingId() {
        return shippingId;
    }

    public void setShippingId(String shippingId) {
        this.shippingId = shippingId;
    }

    public String getShippingMessage() {
        return shippingMessage;
    }

    public void setShippingMessage(String shippingMessage) {
        this.shippingMessage = shippingMessage;
    }

    public void setShippingMethod(String shippingMethod) {
        this.shippingMethod = shippingMethod;
    }

    public List<ProductInOrder> getProducts() {
        return products;
    }

    public void setProducts(List<ProductInOrder> products) {
        this.products = products;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getShipTime() {
        return shipTime;
    }

    public void setShipTime(String shipTime) {
        this.shipTime = shipTime;
    }

    public List<RemarkInOrder> getRemarks() {
        return remarks;
    }

    public void setRemarks(List<RemarkInOrder> remarks) {
        this.remarks = remarks;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }
}
