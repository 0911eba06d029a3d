/*
 * Base contract for presenter-driven screens: toggles loading and retry states, shows errors and
 * supplies a Context.
 */
package com.dormevo.app.acgnshop.presentation.view;

import android.content.Context;

public interface LoadDataView {

    void showLoading();

    void hideLoading();

    void showRetry();

    void hideRetry();

    void showError(String message);

    Context getContext();
}
