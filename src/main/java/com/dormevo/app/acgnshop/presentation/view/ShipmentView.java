/*
 * ShipmentModel list view that also supplies an id string to its presenter.
 */
package com.dormevo.app.acgnshop.presentation.view;

import com.dormevo.app.acgnshop.presentation.model.ShipmentModel;

public interface ShipmentView extends ModelListView<ShipmentModel> {

    String getId();
}
