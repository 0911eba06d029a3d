/*
 * Turns a user entity into the domain's user bean keyed by email, copying the profile fields and
 * the four order-status counts. A null entity returns null.
 */
package com.dormevo.app.acgnshop.data.entity.mapper;

import com.dormevo.app.acgnshop.data.entity.UserEntity;
import com.dormevo.app.acgnshop.domain.bean.UserBean;
import com.dormevo.app.acgnshop.domain.bean.mapper.DataMapper;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * {@link DataMapper} implementation for {@link UserEntity} data elements.
 */
@Singleton
public class UserDataMapper extends DataMapper<UserEntity, UserBean> {

    @Inject
    public UserDataMapper() {
    }

    /**
     * Transform a {@link UserEntity} into an {@link UserBean}.
     *
     * @param userEntity Object to be transformed.
     * @return {@link UserBean}.
     */
    @Override
    public UserBean transform(UserEntity userEntity) {
        UserBean userBean = null;
        if (userEntity != null) {
            userBean = new UserBean(userEntity.getEmail());
            // The bean's name is taken from the first name alone.
            userBean.setName(userEntity.getFirstname());
            // Only the exact string "1" marks the user active. Any other value gives false, and a
            // null flag throws NullPointerException.
            userBean.setActive(userEntity.getIs_active().equals("1"));
            userBean.setCreateTime(userEntity.getCreated_at());
            userBean.setUpdateTime(userEntity.getUpdated_at());
            userBean.setAvatar(userEntity.getGravatar());

            // The nested orders object must be non-null, since all four counts are read from it
            // without a check.
            userBean.setWaitPayOrders(userEntity.getOrders().getWait_pay());
            userBean.setWaitShippingOrders(userEntity.getOrders().getWait_shipping());
            userBean.setWaitConfirmOrders(userEntity.getOrders().getWait_confirm());
            userBean.setCompleteOrders(userEntity.getOrders().getComplete());
        }
        return userBean;
    }

}
