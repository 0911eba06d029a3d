/*
 * Carries an int code, a message string and a list of AddressEntity values, each written by its
 * setter and read back by its getter without checks.
 */
package com.dormevo.app.acgnshop.data.entity;

import java.util.List;

public class AddressListResponse {
    private int code;
    private String msg;
    private List<AddressEntity> resp;

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResp(List<AddressEntity> resp) {
        this.resp = resp;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns the same list reference that setResp stored, or null if setResp was never called.
     */
    public List<AddressEntity> getResp() {
        return resp;
    }

}
