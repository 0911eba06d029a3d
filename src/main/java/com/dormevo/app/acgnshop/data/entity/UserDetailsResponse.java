/*
 * Holds a user answer as a code, a message and a RespEntity wrapper. Reaching the user takes
 * getResp().getModel(), two steps that each need a null check.
 */
package com.dormevo.app.acgnshop.data.entity;

/**
 * A user answer: the user comes wrapped as resp.model. resp is null when code is not 0.
 */
public class UserDetailsResponse {
    private int code;
    private String msg;
    private RespEntity resp;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public RespEntity getResp() {
        return resp;
    }

    public static class RespEntity {
        private UserEntity model;

        public UserEntity getModel() {
            return model;
        }
    }
}
