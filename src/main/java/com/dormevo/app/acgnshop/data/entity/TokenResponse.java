/*
 * Carries an int code, a message and a nested RespEntity holding a token string plus the values v
 * and t; all are plain stored fields.
 */
package com.dormevo.app.acgnshop.data.entity;

public class TokenResponse {

    private int code;
    /**
     * Null until setResp runs, so getResp().getToken() throws NullPointerException when no
     * RespEntity was set.
     */
    private RespEntity resp;
    private String msg;

    public void setResp(RespEntity resp) {
        this.resp = resp;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public RespEntity getResp() {
        return resp;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public static class RespEntity {
        private String token;
        private String v;
        /**
         * An int defaulting to 0 when setT is never called.
         */
        private int t;

        public void setToken(String token) {
            this.token = token;
        }

        public void setV(String v) {
            this.v = v;
        }

        public void setT(int t) {
            this.t = t;
        }

        public String getToken() {
            return token;
        }

        public String getV() {
            return v;
        }

        public int getT() {
            return t;
        }
    }
}
