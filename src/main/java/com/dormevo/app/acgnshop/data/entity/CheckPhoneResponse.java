/*
 * Plain public fields for a code, a message and a boolean result, read and written directly.
 */
package com.dormevo.app.acgnshop.data.entity;

public class CheckPhoneResponse {
    public int code;
    public String msg;
    public boolean resp;
}
