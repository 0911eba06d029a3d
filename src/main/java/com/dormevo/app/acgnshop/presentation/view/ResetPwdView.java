/*
 * UserModel details view that supplies a phone number and a new password to its presenter.
 */
package com.dormevo.app.acgnshop.presentation.view;

import com.dormevo.app.acgnshop.presentation.model.UserModel;

public interface ResetPwdView extends ModelDetailsView<UserModel> {

    String getPhoneNumber();

    String getNewPassword();
}
