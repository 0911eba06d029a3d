/*
 * Tells whether a package is installed: it asks the package manager for the package info and
 * treats NameNotFoundException as not installed.
 */
package com.dormevo.lib.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class CtxUtil {

    /**
     * Whether the package with this name is installed.
     */
    public static boolean isAvailable(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
