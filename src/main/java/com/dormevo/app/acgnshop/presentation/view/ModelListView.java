/*
 * Loading-aware view that displays a collection of T models handed over by a presenter.
 */
package com.dormevo.app.acgnshop.presentation.view;

import java.util.Collection;

public interface ModelListView<T> extends LoadDataView {

    void renderList(Collection<T> models);
}
