/*
 * Converts a domain UserBean into a UserModel, copying the id through the constructor and profile
 * fields and order counts through setters. Unlike the other mappers, it also passes every finished
 * model to UserModel.save before returning. That makes each transform call a side-effecting step,
 * not a pure conversion.
 */
package com.dormevo.app.acgnshop.presentation.model.mapper;

import com.dormevo.app.acgnshop.domain.bean.UserBean;
import com.dormevo.app.acgnshop.domain.bean.mapper.DataMapper;
import com.dormevo.app.acgnshop.presentation.internal.di.PerActivity;
import com.dormevo.app.acgnshop.presentation.model.UserModel;

import javax.inject.Inject;

@PerActivity
public class UserModelDataMapper extends DataMapper<UserBean, UserModel> {

    @Inject
    public UserModelDataMapper() {
    }

    @Override
    public UserModel transform(UserBean userBean) {
        // A null bean throws IllegalArgumentException before the save call, so nothing is passed
        // to UserModel.save in that case.
        if(userBean == null) {
            throw new IllegalArgumentException("Cannot transform a null value");
        }

        UserModel userModel = new UserModel(userBean.getId());
        userModel.setName(userBean.getName());
        userModel.setActive(userBean.isActive());
        userModel.setCreateTime(userBean.getCreateTime());
        userModel.setUpdateTime(userBean.getUpdateTime());
        userModel.setAvatar(userBean.getAvatar());
        // The four order counts, waiting to pay, waiting for shipping, waiting for confirmation
        // and complete, are copied as returned by the bean.
        userModel.setWaitPayOrders(userBean.getWaitPayOrders());
        userModel.setWaitShippingOrders(userBean.getWaitShippingOrders());
        userModel.setWaitConfirmOrders(userBean.getWaitConfirmOrders());
        userModel.setCompleteOrders(userBean.getCompleteOrders());

        // The save runs only after every field is set, so UserModel.save always receives the fully
        // filled model.
        saveUser(userModel);

        return userModel;
    }

    /**
     * A private static helper whose only job is to forward the model to UserModel.save.
     */
    private static void saveUser(UserModel userModel) {
        UserModel.save(userModel);
    }
}
