/*
 * Holds a product list answer: the code, the message and a list of ResEntity items. ResEntity
 * repeats the fields of ProductEntity but does not extend Entity, so an item has no text id and
 * cannot be passed where a ProductEntity is expected.
 */
package com.dormevo.app.acgnshop.data.entity;

import java.util.List;

/**
 * The product list answer. Unlike the other answers the list comes under res, not resp.
 */
public class ProductListResponse {
    private int code;
    private String msg;
    /**
     * May be null when the answer has no res member, so check it before iterating.
     */
    private List<ResEntity> res;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ResEntity> getRes() {
        return res;
    }

    /**
     * id is a JSON number here; the other fields are text.
     */
    public static class ResEntity {
        /**
         * Because this is an int, an absent id reads as 0. Turning it into the text id that
         * ProductBean takes needs a conversion such as String.valueOf(101), which gives "101".
         */
        private int id;
        private String type;
        private String name;
        private String sku;
        private String price;
        private String minprice;
        private String smallImage;
        private String thumbnail;
        private String largeImage;
        private String detailUrl;

        public int getId() {
            return id;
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
}
