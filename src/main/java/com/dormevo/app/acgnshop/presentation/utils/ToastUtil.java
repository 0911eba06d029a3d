/*
 * Shows short messages through one shared Toast built from the application context, so a new
 * message replaces the text of the toast on screen instead of queueing another. Also builds
 * one-off long toasts from a custom layout.
 */
package com.dormevo.app.acgnshop.presentation.utils;

import android.content.Context;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.dormevo.app.acgnshop.presentation.AndroidApplication;

public class ToastUtil {

  private static Toast sharedToast;

  /**
   * 显示Toast
   */
  public static void showToast(CharSequence hintText) {
    try {
      // The toast is created on first use and reused after that; cancel hides it but keeps it for
      // the next call.
      if (sharedToast == null) {
        sharedToast = Toast.makeText(AndroidApplication.getSelf(), hintText, Toast.LENGTH_SHORT);
        sharedToast.show();
      } else {
        sharedToast.setText(hintText);
        sharedToast.show();
      }
    } catch (Exception e) {
      e.printStackTrace();
    } catch (Error e) {
      e.printStackTrace();
    }
  }

  public static void showToast(@StringRes int hintId) {
    try {
      String hintText = AndroidApplication.getSelf().getResources().getString(hintId);
      showToast(hintText);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * 显示用户自定义Toast
   */
  public static void showCustomToast(Context context, int layoutId, ViewGroup root, int textViewId, int hintId) {
    LayoutInflater inflater = LayoutInflater.from(context);
    // With a non-null root, inflate attaches the layout to root and returns root itself, so
    // textViewId is then looked up inside root.
    View layout = inflater.inflate(layoutId, root);
    TextView messageTextView = (TextView) layout.findViewById(textViewId);
    messageTextView.setText(hintId);

    Toast toast = new Toast(context);
    toast.setDuration(Toast.LENGTH_LONG);
    toast.setView(layout);
    toast.show();
  }

  public static void cancel() {
    if (null != sharedToast) {
      sharedToast.cancel();
    }
  }
}
