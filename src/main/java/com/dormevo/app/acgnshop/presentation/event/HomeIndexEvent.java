/*
 * Event object holding one int index, set by its constructor, and a TAG string.
 */
package com.dormevo.app.acgnshop.presentation.event;

public class HomeIndexEvent {
    public static final String TAG = "HomeIndexEvent";
    private int index = 0;
    public HomeIndexEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
