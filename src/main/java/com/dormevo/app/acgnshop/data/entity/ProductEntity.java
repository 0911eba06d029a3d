/*
 * Describes one catalog product as read from the server. It adds a type, name, sku, two prices,
 * three image sizes and a detail link to the inherited id. Unlike the other entities it has
 * setters as well as getters, so code can also build or patch an instance by hand.
 */
package com.dormevo.app.acgnshop.data.entity;

/**
 * A catalog product. Prices are the server's text, e.g. "299.00"; the id comes from {@link Entity}.
 */
public class ProductEntity extends Entity {

    private String type;
    private String name;
    private String sku;
    private String price;
    /**
     * A second price kept beside price, also as text. Nothing here relates the two or checks one
     * against the other.
     */
    private String minprice;
    /**
     * Three image addresses of different sizes; each is set on its own and any of them may be
     * null.
     */
    private String smallImage;
    private String thumbnail;
    private String largeImage;
    private String detailUrl;

    public void setType(String type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setMinprice(String minprice) {
        this.minprice = minprice;
    }

    public void setSmallImage(String smallImage) {
        this.smallImage = smallImage;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setLargeImage(String largeImage) {
        this.largeImage = largeImage;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getSku() {
        return sku;
    }

    public String getPrice() {
        return price;
    }

    public String getMinprice() {
        return minprice;
    }

    public String getSmallImage() {
        return smallImage;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getLargeImage() {
        return largeImage;
    }

    public String getDetailUrl() {
        return detailUrl;
    }
}
