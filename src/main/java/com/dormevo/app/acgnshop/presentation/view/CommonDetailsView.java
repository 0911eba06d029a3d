/*
 * Details view that also supplies a string parameter and an int method value.
 */
package com.dormevo.app.acgnshop.presentation.view;

public interface CommonDetailsView<T> extends ModelDetailsView<T> {

    String getParam();

    int getMethod();
}
