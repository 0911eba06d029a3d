/*
 * Holds a token string together with an int t and a String v, each set and read through plain
 * accessors.
 */
package com.dormevo.app.acgnshop.presentation.model;

public class TokenModel {

    private String token;
    private int t;
    private String v;
    public void setToken(String token) {
        this.token = token;
    }

    public void setT(int t) {
        this.t = t;
    }

    public void setV(String v) {
        this.v = v;
    }

    public String getToken() {
        return token;
    }

    public int getT() {
        return t;
    }

    public String getV() {
        return v;
    }
}
