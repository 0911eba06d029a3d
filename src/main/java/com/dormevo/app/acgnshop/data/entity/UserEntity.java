/*
 * Holds one user's record: ids, email, names, timestamps and flags as strings, two Object-typed
 * values, and a nested OrdersEntity with four int counters. Every field is written by its setter
 * and read by its getter without conversion or checks, so a field stays null, or 0 for the
 * counters, until set.
 */
package com.dormevo.app.acgnshop.data.entity;

public class UserEntity {

    /**
     * website_id, entity_id, entity_type_id, attribute_set_id, group_id and store_id are all
     * strings, so numeric comparison needs parsing: "10" sorts before "9" as text but not as a
     * number.
     */
    private String website_id;
    private String entity_id;
    private String entity_type_id;
    private String attribute_set_id;
    private String email;
    private String group_id;
    /**
     * Typed as Object, so what it holds depends on the code that set it; check its type before
     * casting.
     */
    private Object increment_id;
    private String store_id;
    /**
     * created_at and updated_at are kept exactly as given, with no parsing into dates.
     */
    private String created_at;
    private String updated_at;
    /**
     * Flags kept as strings rather than booleans, so tests must compare text; Boolean.parseBoolean
     * returns true only for "true" in any letter case, so any other spelling reads as false.
     */
    private String is_active;
    private String disable_auto_group_change;
    private String created_in;
    private String firstname;
    private String lastname;
    /**
     * Object-typed like increment_id; the getter returns whatever was stored, which may be null.
     */
    private Object password_hash;
    /**
     * default_billing and default_shipping are separate strings; nothing here requires them to
     * differ or match.
     */
    private String default_billing;
    private String default_shipping;
    private String gravatar;
    /**
     * Null until setOrders runs, so getOrders().getComplete() throws NullPointerException on a
     * user built without it.
     */
    private OrdersEntity orders;

    public void setWebsite_id(String website_id) {
        this.website_id = website_id;
    }

    public void setEntity_id(String entity_id) {
        this.entity_id = entity_id;
    }

    public void setEntity_type_id(String entity_type_id) {
        this.entity_type_id = entity_type_id;
    }

    public void setAttribute_set_id(String attribute_set_id) {
        this.attribute_set_id = attribute_set_id;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public void setIncrement_id(Object increment_id) {
        this.increment_id = increment_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setIs_active(String is_active) {
        this.is_active = is_active;
    }

    public void setDisable_auto_group_change(String disable_auto_group_change) {
        this.disable_auto_group_change = disable_auto_group_change;
    }

    public void setCreated_in(String created_in) {
        this.created_in = created_in;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setPassword_hash(Object password_hash) {
        this.password_hash = password_hash;
    }

    public void setDefault_billing(String default_billing) {
        this.default_billing = default_billing;
    }

    public void setDefault_shipping(String default_shipping) {
        this.default_shipping = default_shipping;
    }

    public void setGravatar(String gravatar) {
        this.gravatar = gravatar;
    }

    public void setOrders(OrdersEntity orders) {
        this.orders = orders;
    }

    public String getWebsite_id() {
        return website_id;
    }

    public String getEntity_id() {
        return entity_id;
    }

    public String getEntity_type_id() {
        return entity_type_id;
    }

    public String getAttribute_set_id() {
        return attribute_set_id;
    }

    public String getEmail() {
        return email;
    }

    public String getGroup_id() {
        return group_id;
    }

    public Object getIncrement_id() {
        return increment_id;
    }

    public String getStore_id() {
        return store_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getIs_active() {
        return is_active;
    }

    public String getDisable_auto_group_change() {
        return disable_auto_group_change;
    }

    public String getCreated_in() {
        return created_in;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public Object getPassword_hash() {
        return password_hash;
    }

    public String getDefault_billing() {
        return default_billing;
    }

    public String getDefault_shipping() {
        return default_shipping;
    }

    public String getGravatar() {
        return gravatar;
    }

    public OrdersEntity getOrders() {
        return orders;
    }

    /**
     * Four independent int counters defaulting to 0; any int, negative included, is stored as
     * given and no total is kept.
     */
    public static class OrdersEntity {
        private int wait_pay;
        private int wait_shipping;
        private int wait_confirm;
        private int complete;

        public void setWait_pay(int wait_pay) {
            this.wait_pay = wait_pay;
        }

        public void setWait_shipping(int wait_shipping) {
            this.wait_shipping = wait_shipping;
        }

        public void setWait_confirm(int wait_confirm) {
            this.wait_confirm = wait_confirm;
        }

        public void setComplete(int complete) {
            this.complete = complete;
        }

        /**
         * Returns the stored count as is; summing the four getters, e.g. 1 + 2 + 0 + 5, gives 8.
         */
        public int getWait_pay() {
            return wait_pay;
        }

        public int getWait_shipping() {
            return wait_shipping;
        }

        public int getWait_confirm() {
            return wait_confirm;
        }

        public int getComplete() {
            return complete;
        }
    }
}
