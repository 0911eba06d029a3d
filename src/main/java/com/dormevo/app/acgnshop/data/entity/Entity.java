/*
 * Gives its subclasses, such as ProductEntity, one shared text id with a plain setter and getter.
 */
package com.dormevo.app.acgnshop.data.entity;

/**
 * Base of the entities that carry an id. Kept as text: Gson reads a JSON number into it as well
 * (101 becomes "101").
 */
public class Entity {
    private String id;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
