/*
 * Describes one product line inside an order: its name, count, price, thumbnail and attributes
 * text, plus an id set once by the constructor.
 */
package com.dormevo.app.acgnshop.domain.bean;

import java.io.Serializable;

/**
 * One product line of an order. Serializable because OrderModel travels in an Intent.
 */
public class ProductInOrder implements Serializable {

    /**
     * The id has no getter, so it is kept in the object and in its serialized form but cannot be
     * read through this class.
     */
    private String id;
    private String name;
    private int count;
    private double price;
    private String thumbnail;
    /**
     * The attributes are a single text value, not a structured list.
     */
    private String attributes;

    public ProductInOrder(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setAttributes(String attributes) {
        this.attributes = attributes;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public double getPrice() {
        return price;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getAttributes() {
        return attributes;
    }
}
