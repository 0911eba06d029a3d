/*
 * Stores and restores Alipay configuration values, encrypted with AES keyed by the app's package
 * name. encryptKey writes into a keys folder on external storage, while decryptKey reads from the
 * app's assets, so the encrypted files must be placed in assets for decryptKeysOfAlipay to find
 * them.
 */
package com.dormevo.app.acgnshop.presentation.utils;

import android.content.Context;

import com.dormevo.lib.alipay.AlipayHelper;
import com.dormevo.lib.util.AESCrypto;
import com.dormevo.lib.util.DeviceUtil;
import com.dormevo.lib.util.FileUtil;

import java.io.File;

public class KeyCrypto {

    public static void encryptKey(Context context, String key, String path) {
        try {
            String keyEncrypt = AESCrypto.encrypt(context.getPackageName(), key);
            File dir = new File(DeviceUtil.getSdCardAbsolutePath(), "keys");
            FileUtil.saveFile(keyEncrypt, dir.getAbsolutePath(), path);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void encryptKeysOfAlipay(Context context) {
    }

    public static String decryptKey(Context context, String path) {
        try {
            String keyEncrypt = FileUtil.loadFileFromAssets(context, path);
            if (keyEncrypt != null) {
                return AESCrypto.decrypt(context.getPackageName(), keyEncrypt);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when the asset is missing or cannot be read or decrypted.
        return null;
    }

    public static void decryptKeysOfAlipay(Context context) {
        // Each value comes from its own asset file; a value that fails to load is passed to
        // AlipayHelper as null.
        AlipayHelper.setPartner(decryptKey(context, "a"));
        AlipayHelper.setSeller(decryptKey(context, "b"));
        AlipayHelper.setRsaPrivate(decryptKey(context, "c"));
        AlipayHelper.setNotifyUrl(decryptKey(context, "d"));
    }
}
