/*
 * Holds the editable parts of a delivery address and derives two display strings by concatenating
 * the region parts in a fixed order. Whether the address is new depends only on the id passed to
 * Model's constructor. Model offers no setter for that id, so a model never turns from new to
 * saved in place.
 */
package com.dormevo.app.acgnshop.presentation.model;

import android.text.TextUtils;

/**
 * A delivery address. A model made with the no-argument constructor has no id and counts as new.
 */
public class AddressModel extends Model {

    private String name;
    private String province;
    private String city;
    private String district;
    private String street;
    private String postCode;
    private String telephone;

    public AddressModel() {
        super(null);
    }

    public AddressModel(String id) {
        super(id);
    }

    /**
     * True when the address has not been saved yet (no id).
     */
    public boolean isNew() {
        // TextUtils.isEmpty treats both null and "" as empty, so new AddressModel("") also counts
        // as new.
        return TextUtils.isEmpty(getId());
    }

    /**
     * Province, city and district joined without separator; missing parts are left out.
     */
    public String getBriefAddress() {
        return join(province, city, district);
    }

    /**
     * The brief address followed by the street.
     */
    public String getAddress() {
        return join(province, city, district, street);
    }

    /**
     * Skips null parts but keeps empty strings and adds no separator. Example: province "A", city
     * null and district "B" give "AB". With no parts, or with every part null, it returns an empty
     * string, never null.
     */
    private static String join(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (part != null) {
                sb.append(part);
            }
        }
        return sb.toString();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
