/*
 * Getters only: the fields are filled from JSON by Gson and stay null when the message lacks that
 * key.
 */
package com.dormevo.app.acgnshop.presentation.push.bean;

/**
 * Common part of every push data object: the notification's title and text. Filled by Gson.
 */
public class PushData {
    protected String title;
    protected String desc;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

}
