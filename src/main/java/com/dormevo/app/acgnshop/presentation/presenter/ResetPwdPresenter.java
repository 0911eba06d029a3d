/*
 * Resets a password through the shared DetailsPresenter flow. resetPwd checks that the phone
 * number is present, that it is a valid mobile number and that a new password is given. It stops
 * at the first failing check and shows that error on the view. If all checks pass, it calls load
 * with the RESET_PWD request, the phone number and the new password. getView returns the view
 * stored by setView, so setView must run before resetPwd.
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
import com.dormevo.app.acgnshop.presentation.view.ModelDetailsView;
import com.dormevo.app.acgnshop.presentation.view.ResetPwdView;
import com.dormevo.lib.util.VerifyUtil;

import javax.inject.Inject;
import javax.inject.Named;

@PerActivity
public class ResetPwdPresenter extends DetailsPresenter<UserBean, UserModel> {

    private ResetPwdView modelView;

    @Inject
    public ResetPwdPresenter(@Named("getUserDetails") UseCase useCase,
                             UserModelDataMapper mapper) {
        super(useCase, mapper);
    }

    public void setView(ResetPwdView modelView) {
        this.modelView = modelView;
    }

    @Override
    public ModelDetailsView<UserModel> getView() {
        return modelView;
    }

    public void resetPwd() {
        if (TextUtils.isEmpty(modelView.getPhoneNumber())) {
            modelView.showError(modelView.getContext().getString(R.string.phone_not_null));
            return;
        }
        if (!VerifyUtil.isMobile(modelView.getPhoneNumber())) {
            modelView.showError(modelView.getContext().getString(R.string.phone_invalid));
            return;
        }
        if (TextUtils.isEmpty(modelView.getNewPassword())) {
            modelView.showError(modelView.getContext().getString(R.string.pwd_not_null));
            return;
        }
        // No verification code is checked here; the phone number and password read from the view
        // go straight into the request.
        load(UserApi.RESET_PWD, modelView.getPhoneNumber(), modelView.getNewPassword());
    }

}
