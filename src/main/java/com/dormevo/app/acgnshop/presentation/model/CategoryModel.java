/*
 * Plain holder that HomePresenter fills from each home-page category entry and places, as one
 * list, in the category row. The id is an int, unlike the text ids of Model subclasses.
 */
package com.dormevo.app.acgnshop.presentation.model;

/**
 * One home category: numeric id, name and thumbnail image.
 */
public class CategoryModel {

    private int id;
    private String name;
    private String thumb;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
