/*
 * Pairs the user's profile fields and order counts with static helpers that persist one current
 * user. save serialises the whole object with Gson, get parses it back into a fresh instance on
 * every call, and clear writes an empty string, which get then reads as signed out. Because get
 * deserialises anew each time, changing a returned instance has no effect until it is passed to
 * save again.
 */
package com.dormevo.app.acgnshop.presentation.model;

import android.text.TextUtils;

import com.dormevo.app.acgnshop.presentation.AndroidApplication;
import com.dormevo.lib.util.PrefUtil;
import com.google.gson.Gson;

/**
 * The signed-in user. The id is the phone number the account was registered with. The current user
 * is kept as JSON in PrefUtil under "user", so it survives restarts until clear() is called.
 */
public class UserModel extends Model {

    private static final String KEY_USER = "user";

    private String name;
    private boolean active;
    private String createTime;
    private String updateTime;
    private String avatar;
    /**
     * Stored values only; nothing here computes them from orders, so they change only through the
     * setters or by loading a saved user.
     */
    private int waitPayOrders;
    private int waitShippingOrders;
    private int waitConfirmOrders;
    private int completeOrders;

    public UserModel(String id) {
        super(id);
    }

    /**
     * Stores the given user as the current one, replacing any earlier one.
     */
    public static void save(UserModel userModel) {
        // Gson writes the non-static fields, including the id inherited from Model, so every
        // profile field and order count set on the model is persisted.
        PrefUtil.setString(AndroidApplication.getSelf(), KEY_USER, new Gson().toJson(userModel));
    }

    /**
     * The stored user, or null when nobody is signed in.
     */
    public static UserModel get() {
        String json = PrefUtil.getString(AndroidApplication.getSelf(), KEY_USER);
        // Covers a null or empty stored value; clear() writes the empty string, so after it this
        // returns null.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // Each call builds a new Gson and a new UserModel, so callers get independent copies
        // rather than a shared instance.
        return new Gson().fromJson(json, UserModel.class);
    }

    public static void clear() {
        PrefUtil.setString(AndroidApplication.getSelf(), KEY_USER, "");
    }

    /**
     * The stored user's id, or null when nobody is signed in.
     */
    public static String getCurrentId() {
        // Reads and parses the stored JSON on every call, so repeated calls repeat that work.
        UserModel userModel = get();
        return userModel == null ? null : userModel.getId();
    }

    public String getName() {
        return name;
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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getWaitPayOrders() {
        return waitPayOrders;
    }

    public void setWaitPayOrders(int waitPayOrders) {
        this.waitPayOrders = waitPayOrders;
    }

    public int getWaitShippingOrders() {
        return waitShippingOrders;
    }

    public void setWaitShippingOrders(int waitShippingOrders) {
        this.waitShippingOrders = waitShippingOrders;
    }

    public int getWaitConfirmOrders() {
        return waitConfirmOrders;
    }

    public void setWaitConfirmOrders(int waitConfirmOrders) {
        this.waitConfirmOrders = waitConfirmOrders;
    }

    public int getCompleteOrders() {
        return completeOrders;
    }

    public void setCompleteOrders(int completeOrders) {
        this.completeOrders = completeOrders;
    }
}
