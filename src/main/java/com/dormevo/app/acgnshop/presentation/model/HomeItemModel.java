/*
 * Pairs an int tag, meant to be one of the TYPE_ constants, with an untyped body object.
 */
package com.dormevo.app.acgnshop.presentation.model;

public class HomeItemModel {

    public static final int TYPE_ITEM = 0;
    public static final int TYPE_VIEWPAGER = 1;
    public static final int TYPE_CATEGORY = 2;
    public static final int TYPE_PRODUCT_ALL = 3;
    public static final int TYPE_NOTICE= 4;

    public int type;
    public Object body;
}
