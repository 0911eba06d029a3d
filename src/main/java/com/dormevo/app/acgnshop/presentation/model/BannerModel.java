/*
 * Plain holder that HomePresenter fills from each home-page banner entry; it has no id and no
 * behaviour beyond its accessors.
 */
package com.dormevo.app.acgnshop.presentation.model;

/**
 * One home banner: an image and the page a tap opens.
 */
public class BannerModel {

    private String image;
    private String url;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
