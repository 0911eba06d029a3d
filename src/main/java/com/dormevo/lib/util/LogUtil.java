/*
 * Wraps android.util.Log error and info calls so that callers can pass themselves as the tag.
 */
package com.dormevo.lib.util;

import android.util.Log;

/**
 * Log helpers; an object tag is logged under its simple class name.
 */
public class LogUtil {

    private static String tag(Object tag) {
        // A String tag is used as given; a null tag throws NullPointerException here.
        return tag instanceof String ? (String) tag : tag.getClass().getSimpleName();
    }

    public static void e(Object tag, String msg) {
        Log.e(tag(tag), msg);
    }

    public static void e(Object tag, String method, String msg) {
        // Example: ("Api", "load", "timeout") logs "load: timeout" under the tag Api.
        Log.e(tag(tag), method + ": " + msg);
    }

    public static void i(Object tag, String msg) {
        Log.i(tag(tag), msg);
    }
}
