/*
 * List view for HomeItemModel rows that adds no methods of its own.
 */
package com.dormevo.app.acgnshop.presentation.view;

import com.dormevo.app.acgnshop.presentation.model.HomeItemModel;

public interface HomeView extends ModelListView<HomeItemModel> {
}
