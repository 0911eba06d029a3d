/*
 * Gives the generic cloud repository the address API and the address mapper, so address lists and
 * details come from the network already mapped to AddressBean.
 */
package com.dormevo.app.acgnshop.data.repository;

import com.dormevo.app.acgnshop.data.entity.AddressEntity;
import com.dormevo.app.acgnshop.data.entity.mapper.AddressDataMapper;
import com.dormevo.app.acgnshop.data.net.AddressApi;
import com.dormevo.app.acgnshop.domain.bean.AddressBean;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AddressRepository extends CloudRepository<AddressEntity, AddressBean> {

    @Inject
    public AddressRepository(AddressApi restApi, AddressDataMapper dataMapper) {
        super(restApi, dataMapper);
    }
}
