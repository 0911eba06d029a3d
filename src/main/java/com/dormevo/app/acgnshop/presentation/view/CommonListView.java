/*
 * List view that also supplies a string parameter and an int method value.
 */
package com.dormevo.app.acgnshop.presentation.view;

public interface CommonListView<T> extends ModelListView<T> {

    String getParam();

    int getMethod();
}
