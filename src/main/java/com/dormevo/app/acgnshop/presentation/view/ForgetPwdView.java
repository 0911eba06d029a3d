/*
 * Supplies phone and verification code input, and lets a presenter update its countdown and code
 * button.
 */
package com.dormevo.app.acgnshop.presentation.view;

public interface ForgetPwdView extends LoadDataView {

    String getPhoneNum();

    String getVerificationCode();

    void updateCountDownTimer(int seconds);

    void enableVerificationCodeButton(boolean enable);
}
