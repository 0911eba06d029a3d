/*
 * A Gson bean for product pushes that adds sku, which PushHandler requires.
 */
package com.dormevo.app.acgnshop.presentation.push.bean;

public class ProductDetailData extends PushData {
    protected String sku;

    public String getSku() {
        return sku;
    }

}
