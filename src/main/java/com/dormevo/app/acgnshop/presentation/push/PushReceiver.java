/*
 * Takes each matching broadcast and forwards the string extra "payload", with the receiving
 * context, to PushHandler.parse.
 */
package com.dormevo.app.acgnshop.presentation.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dormevo.lib.util.LogUtil;

/**
 * Receives a push message (acgn.intent.action.PUSH, its text in the extra "payload") from the
 * push service and hands it to PushHandler.
 */
public class PushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Whatever parse throws, including on a missing payload, is logged and the message
        // dropped, so no exception leaves onReceive.
        try {
            PushHandler.parse(context, intent.getStringExtra("payload"));
        } catch (Exception e) {
            LogUtil.e(this, "onReceive", "payload dropped: " + e);
        }
    }
}
