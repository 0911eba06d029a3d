/*
 * Declares one permission name string as the nested constant Manifest.permission.acgnshop.
 */
package com.dormevo.app.acgnshop;

public final class Manifest {
  public static final class permission {
    public static final String acgnshop = "getui.permission.GetuiService.com.easteregg.app.acgnshop";
  }
}
