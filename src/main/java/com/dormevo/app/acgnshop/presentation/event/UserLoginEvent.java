/*
 * Event wrapping the UserModel given to its constructor; getUserModel returns it, and same-package
 * code can read the field directly.
 */
package com.dormevo.app.acgnshop.presentation.event;

import com.dormevo.app.acgnshop.presentation.model.UserModel;

public class UserLoginEvent {
    public final static String TAG = "UserLoginEvent";
    UserModel userModel;
    public UserLoginEvent(UserModel userModel) {
        this.userModel = userModel;
    }

    public UserModel getUserModel() {
        return userModel;
    }
}
