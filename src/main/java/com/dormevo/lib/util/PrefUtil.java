/*
 * Static typed getters and setters over one Tray preferences module named "global", version 1.
 * Every call goes through getPreferences, which creates the module on the first call and reuses it
 * afterwards. The one-key getters fall back to false, 0.0f, 0, 0 and "". Each setter writes
 * through the matching put overload.
 */
package com.dormevo.lib.util;

import android.content.Context;
import android.support.annotation.NonNull;

import net.grandcentrix.tray.TrayPreferences;

public class PrefUtil {

    /**
     * Built from whichever context is passed first; contexts passed later are ignored once it
     * exists.
     */
    private static GlobalPreferences preferences;

    private static GlobalPreferences getPreferences(Context context) {
        if (preferences == null) {
            preferences = new GlobalPreferences(context);
        }
        return preferences;
    }

    public static boolean getBoolean(Context context, @NonNull String key) {
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, @NonNull String key, boolean defValue) {
        return getPreferences(context).getBoolean(key, defValue);
    }

    public static void setBoolean(Context context, @NonNull String key, boolean value) {
        getPreferences(context).put(key, value);
    }

    public static float getFloat(Context context, @NonNull String key) {
        return getFloat(context, key, 0.0f);
    }

    public static float getFloat(Context context, @NonNull String key, float defValue) {
        return getPreferences(context).getFloat(key, defValue);
    }

    public static void setFloat(Context context, @NonNull String key, float value) {
        getPreferences(context).put(key, value);
    }

    public static int getInt(Context context, @NonNull String key) {
        return getInt(context, key, 0);
    }

    public static int getInt(Context context, @NonNull String key, int defValue) {
        return getPreferences(context).getInt(key, defValue);
    }

    public static void setInt(Context context, @NonNull String key, int value) {
        getPreferences(context).put(key, value);
    }

    public static long getLong(Context context, @NonNull String key) {
        return getLong(context, key, 0);
    }

    public static long getLong(Context context, @NonNull String key, long defValue) {
        return getPreferences(context).getLong(key, defValue);
    }

    public static void setLong(Context context, @NonNull String key, long value) {
        getPreferences(context).put(key, value);
    }

    public static String getString(Context context, @NonNull String key) {
        // A missing key yields "" here, not null.
        return getString(context, key, "");
    }

    public static String getString(Context context, @NonNull String key, String defValue) {
        return getPreferences(context).getString(key, defValue);
    }

    public static void setString(Context context, @NonNull String key, String value) {
        getPreferences(context).put(key, value);
    }

    /**
     * Tray keeps values per module name, so changing MODULE points every getter at a different
     * store and earlier values are no longer read.
     */
    private static class GlobalPreferences extends TrayPreferences {

        private static final String MODULE = "global";
        private static final int VERSION = 1;

        public GlobalPreferences(Context context) {
            super(context, MODULE, VERSION);
        }

    }
}
