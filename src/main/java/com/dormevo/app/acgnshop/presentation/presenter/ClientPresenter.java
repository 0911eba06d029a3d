/*
 * Only stores the given activity in a protected field for subclasses; it adds no behaviour of its
 * own.
 */
package com.dormevo.app.acgnshop.presentation.presenter;

import android.app.Activity;

/**
 * Base of the JavaScript bridge ("acgn") of the web screens; holds the hosting activity.
 */
public class ClientPresenter {

    protected Activity activity;

    public ClientPresenter(Activity activity) {
        this.activity = activity;
    }
}
