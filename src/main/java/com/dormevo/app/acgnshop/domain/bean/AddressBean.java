/*
 * Holds a delivery address for the domain layer. The id is set once through the constructor and
 * has no setter, and every other field starts null until its setter fills it. The layout differs
 * from AddressEntity: province, city and district instead of region and city, and one street
 * instead of two lines.
 */
package com.dormevo.app.acgnshop.domain.bean;

/**
 * A delivery address, keyed by the server's address id.
 */
public class AddressBean {

    private String id;
    private String name;
    private String province;
    private String city;
    private String district;
    private String street;
    private String postCode;
    private String telephone;

    /**
     * Only the id is fixed at construction, so two beans with the same id can still differ in
     * every other field.
     */
    public AddressBean(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getName() {
        return name;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getPostCode() {
        return postCode;
    }

    public String getTelephone() {
        return telephone;
    }
}
