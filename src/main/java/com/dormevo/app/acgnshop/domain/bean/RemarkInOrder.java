/*
 * Holds one comment on an order as its text and time, both plain strings that stay null until
 * their setters are called.
 */
package com.dormevo.app.acgnshop.domain.bean;

import java.io.Serializable;

/**
 * One comment on an order. Serializable because OrderModel travels in an Intent.
 */
public class RemarkInOrder implements Serializable {

    private String text;
    private String time;

    public void setText(String text) {
        this.text = text;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getText() {
        return text;
    }

    public String getTime() {
        return time;
    }
}
