/*
 * Keeps no state and ignores the intent's contents: every broadcast it receives opens the login
 * screen through LoginActivity.launchByService with the receiver's context.
 */
package com.dormevo.app.acgnshop.presentation.view.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dormevo.app.acgnshop.presentation.view.activity.LoginActivity;

/**
 * Receives the login request (acgn.intent.action.LOGIN) that NotLoginException sends and opens
 * the login screen.
 */
public class LoginReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        LoginActivity.launchByService(context);
    }
}
