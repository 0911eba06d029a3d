/*
 * Loading-aware view that adds a single no-argument update callback for its presenter.
 */
package com.dormevo.app.acgnshop.presentation.view;

public interface OrderView extends LoadDataView {

    void update();
}
