/*
 * Keeps an id set once by the constructor, possibly null; there is no setter, so subclasses can
 * only read it.
 */
package com.dormevo.app.acgnshop.presentation.model;

import java.io.Serializable;

/**
 * Base of the presentation models: an id, kept as text, and Serializable so a model can travel in
 * an Intent extra.
 */
public class Model implements Serializable {

    private String id;

    public Model(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
