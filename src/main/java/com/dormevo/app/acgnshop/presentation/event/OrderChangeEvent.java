/*
 * Field-less marker event; only its type and TAG constant carry meaning.
 */
package com.dormevo.app.acgnshop.presentation.event;

public class OrderChangeEvent {
    public final static String TAG = "OrderChangeEvent";
    public OrderChangeEvent() {}
}
