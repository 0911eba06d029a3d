/*
 * Holds one user for the domain layer: name, active flag, create and update times, avatar, and
 * four order counts. The id is fixed by the constructor, and the rest start at null, false or zero
 * until their setters are called.
 */
package com.dormevo.app.acgnshop.domain.bean;

/**
 * A user, keyed by the email field (the phone number).
 */
public class UserBean {

    private String id;
    private String name;
    /**
     * Defaults to false, so a bean whose setActive was never called reads as inactive.
     */
    private boolean active;
    /**
     * Times are kept as text and are never parsed here.
     */
    private String createTime;
    private String updateTime;
    private String avatar;
    /**
     * Counts of orders by state: waiting for payment, waiting for shipping, waiting for
     * confirmation, and completed. They are independent ints, and nothing here sums them or checks
     * that they are not negative.
     */
    private int waitPayOrders;
    private int waitShippingOrders;
    private int waitConfirmOrders;
    private int completeOrders;

    public UserBean(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setWaitPayOrders(int waitPayOrders) {
        this.waitPayOrders = waitPayOrders;
    }

    public void setWaitShippingOrders(int waitShippingOrders) {
        this.waitShippingOrders = waitShippingOrders;
    }

    public void setWaitConfirmOrders(int waitConfirmOrders) {
        this.waitConfirmOrders = waitConfirmOrders;
    }

    public void setCompleteOrders(int completeOrders) {
        this.completeOrders = completeOrders;
    }

    public String getName() {
        return name;
    }

    public boolean isActive() {
        return active;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getWaitPayOrders() {
        return waitPayOrders;
    }

    public int getWaitShippingOrders() {
        return waitShippingOrders;
    }

    public int getWaitConfirmOrders() {
        return waitConfirmOrders;
    }

    public int getCompleteOrders() {
        return completeOrders;
    }
}
