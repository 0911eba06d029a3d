/*
 * Models the whole home page answer: a status code and message at the top, and under resp the
 * banner list, the notice text, the category list and the product list. Products reuse
 * ProductEntity, so they carry text ids, while the nested Banner and Category types are defined
 * here.
 */
package com.dormevo.app.acgnshop.data.entity;

import java.util.List;

/**
 * The home page answer: banners, notice, categories and a few products under resp.
 */
public class HomePageRet {
    private int code;
    private String msg;
    private Resp resp;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Resp getResp() {
        return resp;
    }

    /**
     * Each member stays null when the answer leaves it out, so a missing list and an empty list
     * are different cases for a caller.
     */
    public static class Resp {
        private List<Banner> banners;
        private String notice;
        private List<Category> categories;
        private List<ProductEntity> products;

        public List<Banner> getBanners() {
            return banners;
        }

        public String getNotice() {
            return notice;
        }

        public List<Category> getCategories() {
            return categories;
        }

        public List<ProductEntity> getProducts() {
            return products;
        }
    }

    public static class Banner {
        private String image;
        private String url;

        public String getImage() {
            return image;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class Category {
        /**
         * This id is an int, unlike the text ids of the entities, so an absent id reads as 0
         * rather than null.
         */
        private int id;
        private String name;
        private String thumb;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getThumb() {
            return thumb;
        }
    }
}
