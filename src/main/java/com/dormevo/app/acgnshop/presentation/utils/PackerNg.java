/*
 * Opens the installed APK at its sourceDir as a zip and returns its trimmed comment.
 */
package com.dormevo.app.acgnshop.presentation.utils;

import android.content.Context;
import android.text.TextUtils;

import java.util.zip.ZipFile;

/**
 * Reads the market channel written into the APK's zip comment; the default when there is none.
 */
public class PackerNg {

    public static String getMarket(Context context) {
        return getMarket(context, "");
    }

    public static String getMarket(Context context, String defaultValue) {
        // Try-with-resources closes the zip on every path; any failure to open or read it returns
        // defaultValue. A comment of spaces alone is not empty, so it returns "".
        try (ZipFile apk = new ZipFile(context.getApplicationInfo().sourceDir)) {
            String market = apk.getComment();
            return TextUtils.isEmpty(market) ? defaultValue : market.trim();
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
