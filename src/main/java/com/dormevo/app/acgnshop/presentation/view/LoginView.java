/*
 * UserModel details view that reads phone and password input and can prefill the phone number.
 */
package com.dormevo.app.acgnshop.presentation.view;

import com.dormevo.app.acgnshop.presentation.model.UserModel;

public interface LoginView extends ModelDetailsView<UserModel> {

    String getPhoneNum();

    String getPassword();

    void setPhoneNum(String phoneNum);
}
