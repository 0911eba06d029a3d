/*
 * A Gson bean for order pushes that adds increment_id, which PushHandler requires.
 */
package com.dormevo.app.acgnshop.presentation.push.bean;

public class OrderDetailData extends PushData {
    protected String increment_id;

    public String getIncrement_id() {
        return increment_id;
    }

}
