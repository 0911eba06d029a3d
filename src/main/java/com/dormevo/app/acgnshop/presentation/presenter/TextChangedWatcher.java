/*
 * Empty before and after callbacks let a listener react to each edit in onTextChanged alone; a
 * subclass may still override either one.
 */
package com.dormevo.app.acgnshop.presentation.presenter;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher that leaves only onTextChanged to implement.
 */
public abstract class TextChangedWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
