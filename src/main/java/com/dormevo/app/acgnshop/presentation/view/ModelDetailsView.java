/*
 * Loading-aware view that displays one model of type T once a presenter has it.
 */
package com.dormevo.app.acgnshop.presentation.view;

public interface ModelDetailsView<T> extends LoadDataView {

    void renderModel(T model);
}
