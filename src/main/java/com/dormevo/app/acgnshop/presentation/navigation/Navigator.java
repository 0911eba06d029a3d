/*
 * Static navigation helper: toOERDetails reads the model's type and branches on it, but only when
 * a context is given.
 */
package com.dormevo.app.acgnshop.presentation.navigation;

import android.content.Context;

import com.dormevo.app.acgnshop.presentation.model.OERModel;

/**
 * Class used to navigate through the application.
 */
public class Navigator {

    public Navigator() {
    }

    public static void toOERDetails(Context context, OERModel model) {
        // With a null context the switch is skipped, so the model is not read at all.
        if (context != null) {
            switch (model.getType()) {
                default:
                    break;
            }
        }
    }

}
