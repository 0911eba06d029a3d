/*
 * Plain bean holding a region's id, name and parent id as strings, filled through setters; only
 * the id and the name have getters to read them back.
 */
package com.ixdetro.cityselect;

/**
 * One REGION row as the picker lists it.
 */
public class MyRegion {

    private String id;
    private String name;
    private String parent_id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }
}
