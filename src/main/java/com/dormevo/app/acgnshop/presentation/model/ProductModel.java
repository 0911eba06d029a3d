/*
 * Carries a product's display fields, all as strings set one by one after construction with the
 * product id. HomePresenter receives these from ProductModelDataMapper and puts each in its own
 * home-page row. type and thumbnail have setters only, so nothing reads them through this class.
 */
package com.dormevo.app.acgnshop.presentation.model;

/**
 * A catalog product. Prices are kept as the text the server sends, e.g. "299.00".
 */
public class ProductModel extends Model {

    private String name;
    /**
     * Kept as text, so comparing or adding prices needs parsing first; the server's formatting
     * passes through unchanged.
     */
    private String price;
    private String minPrice;
    private String sku;
    private String type;
    private String detailUrl;
    private String smallImage;
    private String largeImage;
    private String thumbnail;

    public ProductModel(String id) {
        super(id);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public String getSmallImage() {
        return smallImage;
    }

    public void setSmallImage(String smallImage) {
        this.smallImage = smallImage;
    }

    public String getLargeImage() {
        return largeImage;
    }

    public void setLargeImage(String largeImage) {
        this.largeImage = largeImage;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
}
