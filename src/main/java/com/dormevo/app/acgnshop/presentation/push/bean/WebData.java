/*
 * A Gson bean for web pushes that adds url, which PushHandler requires.
 */
package com.dormevo.app.acgnshop.presentation.push.bean;

public class WebData extends PushData {
    protected String url;

    public String getUrl() {
        return url;
    }

}
