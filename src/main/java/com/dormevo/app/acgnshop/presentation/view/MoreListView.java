/*
 * List view for T that adds nothing beyond ModelListView's methods.
 */
package com.dormevo.app.acgnshop.presentation.view;

public interface MoreListView<T> extends ModelListView<T> {

}
