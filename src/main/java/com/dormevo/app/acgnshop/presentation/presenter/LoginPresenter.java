/*
 * Checks the phone number and password typed into a LoginView and, once they pass, starts the
 * login request through the inherited load. The same view also serves as the ModelDetailsView that
 * receives the resulting UserModel through getView. setView must run before login or getView,
 * because both read the field that only setView assigns.
 */
package com.dormevo.app.acgnshop.presentation.presenter;

import android.text.TextUtils;

import com.dormevo.app.acgnshop.R;
import com.dormevo.app.acgnshop.data.net.UserApi;
import com.dormevo.app.acgnshop.domain.bean.UserBean;
import com.dormevo.app.acgnshop.domain.interactor.UseCase;
import com.dormevo.app.acgnshop.presentation.internal.di.PerActivity;
import com.dormevo.app.acgnshop.presentation.model.UserModel;
import com.dormevo.app.acgnshop.presentation.model.mapper.UserModelDataMapper;
import com.dormevo.app.acgnshop.presentation.view.LoginView;
import com.dormevo.app.acgnshop.presentation.view.ModelDetailsView;
import com.dormevo.lib.util.VerifyUtil;

import javax.inject.Inject;
import javax.inject.Named;

@PerActivity
public class LoginPresenter extends DetailsPresenter<UserBean, UserModel> {

    /**
     * Null until setView runs, so calling login first throws a NullPointerException on the first
     * getPhoneNum call.
     */
    private LoginView modelView;

    @Inject
    public LoginPresenter(@Named("getUserDetails") UseCase useCase,
                          UserModelDataMapper mapper) {
        super(useCase, mapper);
    }

    /**
     * Prefills the phone of the stored user, if any (e.g. when the session has expired).
     */
    public void setView(LoginView modelView) {
        this.modelView = modelView;
        // TextUtils.isEmpty treats both null and "" as empty, so when no current id is stored the
        // phone field is left as it is.
        String phone = UserModel.getCurrentId();
        if (!TextUtils.isEmpty(phone)) {
            modelView.setPhoneNum(phone);
        }
    }

    @Override
    public ModelDetailsView<UserModel> getView() {
        return modelView;
    }

    public void login() {
        // The checks run in order and stop at the first failure, so a blank field reports "not
        // null" rather than "invalid".
        if (TextUtils.isEmpty(modelView.getPhoneNum())) {
            modelView.showError(modelView.getContext().getString(R.string.phone_not_null));
            return;
        }
        if (!VerifyUtil.isMobile(modelView.getPhoneNum())) {
            modelView.showError(modelView.getContext().getString(R.string.phone_invalid));
            return;
        }
        if (TextUtils.isEmpty(modelView.getPassword())) {
            modelView.showError(modelView.getContext().getString(R.string.pwd_not_null));
            return;
        }
        // Phone and password are read again here and passed after UserApi.LOGIN, in that order, to
        // the UseCase injected as getUserDetails.
        load(UserApi.LOGIN, modelView.getPhoneNum(), modelView.getPassword());
    }

}
