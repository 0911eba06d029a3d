/*
 * UserModel details view that supplies name, phone, verification code and password input, and
 * exposes countdown and code-button controls to its presenter.
 */
package com.dormevo.app.acgnshop.presentation.view;

import com.dormevo.app.acgnshop.presentation.model.UserModel;

public interface RegisterView extends ModelDetailsView<UserModel> {

    String getUserName();

    String getPhoneNum();

    String getVerificationCode();

    String getPassword();

    void updateCountDownTimer(int seconds);

    void enableVerificationCodeButton(boolean enable);
}
