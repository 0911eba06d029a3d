/*
 * Presents one user's details by handing the injected getUserDetails use case and
 * UserModelDataMapper to the shared loading logic in DetailsPresenter, and exposes whichever
 * ModelDetailsView was set.
 */
package com.dormevo.app.acgnshop.presentation.presenter;

import com.dormevo.app.acgnshop.data.net.UserApi;
import com.dormevo.app.acgnshop.domain.bean.UserBean;
import com.dormevo.app.acgnshop.domain.interactor.UseCase;
import com.dormevo.app.acgnshop.presentation.model.UserModel;
import com.dormevo.app.acgnshop.presentation.model.mapper.UserModelDataMapper;
import com.dormevo.app.acgnshop.presentation.view.ModelDetailsView;

import javax.inject.Inject;
import javax.inject.Named;

public class UserDetailsPresenter extends DetailsPresenter<UserBean, UserModel> {

    private ModelDetailsView<UserModel> modelDetailsView;

    @Inject
    public UserDetailsPresenter(@Named("getUserDetails") UseCase modelDetailsUseCase,
                                UserModelDataMapper modelDataMapper) {
        super(modelDetailsUseCase, modelDataMapper);
    }

    @Override
    public ModelDetailsView<UserModel> getView() {
        return this.modelDetailsView;
    }

    public void setView(ModelDetailsView<UserModel> view) {
        this.modelDetailsView = view;
    }

    /**
     * Starts the inherited load with UserApi.GET_ACCOUNT as its argument.
     */
    public void loadUser() {
        load(UserApi.GET_ACCOUNT);
    }
}
