/*
 * Converts an address entity from the data layer into the domain's address bean. It copies the id
 * and each field across one to one, though some fields land under different names. A null entity
 * returns null.
 */
package com.dormevo.app.acgnshop.data.entity.mapper;

import com.dormevo.app.acgnshop.data.entity.AddressEntity;
import com.dormevo.app.acgnshop.domain.bean.AddressBean;
import com.dormevo.app.acgnshop.domain.bean.mapper.DataMapper;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * {@link DataMapper} implementation for {@link AddressEntity} data elements.
 */
@Singleton
public class AddressDataMapper extends DataMapper<AddressEntity, AddressBean> {

    /**
     * Needs no dependencies; the empty constructor exists so the mapper can be injected.
     */
    @Inject
    public AddressDataMapper() {
    }

    /**
     * Transform a {@link AddressEntity} into an {@link AddressBean}.
     *
     * @param addressEntity Object to be transformed.
     * @return {@link AddressBean}.
     */
    @Override
    public AddressBean transform(AddressEntity addressEntity) {
        AddressBean addressBean = null;
        if (addressEntity != null) {
            addressBean = new AddressBean(addressEntity.getId());
            addressBean.setName(addressEntity.getName());
            // Region goes into province, the first street line into district and the second street
            // line into street, so the bean's names do not match the entity's.
            addressBean.setProvince(addressEntity.getRegion());
            addressBean.setCity(addressEntity.getCity());
            addressBean.setDistrict(addressEntity.getStreet1());
            addressBean.setStreet(addressEntity.getStreet2());
            addressBean.setPostCode(addressEntity.getPostcode());
            addressBean.setTelephone(addressEntity.getTelephone());
        }
        return addressBean;
    }
}
