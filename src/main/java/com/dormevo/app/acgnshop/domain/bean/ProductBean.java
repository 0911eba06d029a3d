/*
 * Holds one catalog product for the domain layer. The id is fixed by the constructor. The sku, the
 * two prices, the name, type, detail link and three image addresses start null and are set one by
 * one.
 */
package com.dormevo.app.acgnshop.domain.bean;

/**
 * A catalog product, keyed by the product id. Prices stay as the server's text.
 */
public class ProductBean {

    private String id;
    private String sku;
    /**
     * Prices are text, so comparing them as strings orders them wrongly:
     * "99.00".compareTo("299.00") is positive because '9' sorts after '2'. Parse them to numbers
     * before sorting or adding.
     */
    private String price;
    /**
     * The setter here is setMinPrice, while ProductEntity spells it setMinprice, so mapping code
     * must use each class's own name.
     */
    private String minPrice;
    private String name;
    private String type;
    private String detailUrl;
    private String smallImage;
    private String thumbnail;
    private String largeImage;

    public ProductBean(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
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

    public String getSku() {
        return sku;
    }

    public String getPrice() {
        return price;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getDetailUrl() {
        return detailUrl;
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
}
