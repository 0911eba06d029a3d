/*
 * An immutable event that carries a cart item count, with its class's simple name as TAG.
 */
package com.dormevo.app.acgnshop.presentation.event;

public class CartNumChangeEvent {
    public static final String TAG = CartNumChangeEvent.class.getSimpleName();
    private final int num;

    public CartNumChangeEvent(int num) {
        this.num = num;
    }

    public int getNum() {
        return num;
    }

}
