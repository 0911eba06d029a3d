/*
 * Copies the context and ftime strings from ShipmentResponse.RespEntity objects into plain models.
 * mapList keeps the input order and maps each entity through map.
 */
package com.dormevo.app.acgnshop.presentation.model;

import com.dormevo.app.acgnshop.data.entity.ShipmentResponse;

import java.util.ArrayList;
import java.util.List;

public class ShipmentModel {
    private String context;
    private String ftime;

    public void setContext(String context) {
        this.context = context;
    }

    public void setFtime(String ftime) {
        this.ftime = ftime;
    }

    public String getContext() {
        return context;
    }

    public String getFtime() {
        return ftime;
    }

    public static ShipmentModel map(ShipmentResponse.RespEntity respEntity) {
        ShipmentModel m = new ShipmentModel();
        m.setContext(respEntity.getContext());
        m.setFtime(respEntity.getFtime());
        return m;
    }

    /**
     * Expects a non-null list, since isEmpty is called on it directly. An empty input returns a
     * new empty ArrayList.
     */
    public static List<ShipmentModel> mapList(List<ShipmentResponse.RespEntity> respEntities) {
        List<ShipmentModel> shipmentModels = new ArrayList<>();
        if (!respEntities.isEmpty()) {
            for (ShipmentResponse.RespEntity respEntity: respEntities) {
                shipmentModels.add(map(respEntity));
            }
        }
        return shipmentModels;
    }
}
