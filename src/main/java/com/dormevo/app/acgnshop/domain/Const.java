/*
 * Holds shared constants as static members of nested classes: string intent action names under
 * Action and an integer response code under RespCode.
 */
package com.dormevo.app.acgnshop.domain;

public class Const {

  public static class Action {
    public static final String ACTION_LOGIN = "acgn.intent.action.LOGIN";
    public static final String ACTION_AUTO_LOGIN = "acgn.intent.action.AUTO_LOGIN";
    public static final String ACTION_AUTO_LOGOUT = "acgn.intent.action.AUTO_LOGOUT";
    public static final String ACTION_PUSH = "acgn.intent.action.PUSH";
  }

  public static class RespCode {
    /**
     * Kept as a plain int so callers can compare it directly with numeric response codes.
     */
    public static final int NOT_LOGIN = 1001;
  }
}
