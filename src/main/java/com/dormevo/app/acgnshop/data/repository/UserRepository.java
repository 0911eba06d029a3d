/*
 * Gives the generic cloud repository the user API and the user mapper, so user lists and details
 * arrive mapped to UserBean.
 */
package com.dormevo.app.acgnshop.data.repository;

import com.dormevo.app.acgnshop.data.entity.UserEntity;
import com.dormevo.app.acgnshop.data.entity.mapper.UserDataMapper;
import com.dormevo.app.acgnshop.data.net.UserApi;
import com.dormevo.app.acgnshop.domain.bean.UserBean;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UserRepository extends CloudRepository<UserEntity, UserBean> {

    @Inject
    public UserRepository(UserApi restApi, UserDataMapper dataMapper) {
        super(restApi, dataMapper);
    }
}
