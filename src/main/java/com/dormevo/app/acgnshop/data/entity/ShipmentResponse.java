/*
 * Carries the shipment history of one order as a list of records. Only the list has a getter; code
 * and msg are held but cannot be read through this class.
 */
package com.dormevo.app.acgnshop.data.entity;

import java.util.List;

/**
 * The shipment records of an order under resp, newest first as the server sends them.
 */
public class ShipmentResponse {
    private int code;
    private String msg;
    private List<RespEntity> resp;

    public List<RespEntity> getResp() {
        return resp;
    }

    /**
     * One record: what happened (context) and when (ftime, text).
     */
    public static class RespEntity {
        private String context;
        private String ftime;

        public String getContext() {
            return context;
        }

        public String getFtime() {
            return ftime;
        }
    }
}
