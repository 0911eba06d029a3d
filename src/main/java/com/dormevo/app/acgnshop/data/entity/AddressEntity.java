/*
 * Carries one delivery address from a server answer. There is no constructor taking values and no
 * setter, so nothing in the class assigns the fields, and each getter hands back its field exactly
 * as it was filled in, null included.
 */
package com.dormevo.app.acgnshop.data.entity;

/**
 * One delivery address as the server sends it. Every field is text and stays null when absent.
 */
public class AddressEntity {
    private String id;
    private String name;
    private String region;
    private String city;
    /**
     * The street is split over two lines here, while AddressBean keeps a single street field.
     */
    private String street1;
    private String street2;
    private String postcode;
    private String telephone;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRegion() {
        return region;
    }

    public String getCity() {
        return city;
    }

    public String getStreet1() {
        return street1;
    }

    public String getStreet2() {
        return street2;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getTelephone() {
        return telephone;
    }
}
