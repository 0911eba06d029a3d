/*
 * Converts a domain AddressBean into a presentation AddressModel. The id goes in through the
 * constructor, and name, province, city, district, street, post code and telephone follow through
 * setters. The empty @Inject constructor lets the injector build the class, which is annotated
 * @PerActivity.
 */
package com.dormevo.app.acgnshop.presentation.model.mapper;

import com.dormevo.app.acgnshop.domain.bean.AddressBean;
import com.dormevo.app.acgnshop.domain.bean.mapper.DataMapper;
import com.dormevo.app.acgnshop.presentation.internal.di.PerActivity;
import com.dormevo.app.acgnshop.presentation.model.AddressModel;

import javax.inject.Inject;

@PerActivity
public class AddressModelDataMapper extends DataMapper<AddressBean, AddressModel> {
    @Inject
    public AddressModelDataMapper() {
    }

    @Override
    public AddressModel transform(AddressBean addressBean) {
        // A null bean is rejected with IllegalArgumentException instead of producing an empty
        // model, so callers must drop nulls before mapping.
        if (addressBean == null) {
            throw new IllegalArgumentException("Cannot transform a null value");
        }

        AddressModel model = new AddressModel(addressBean.getId());

        model.setName(addressBean.getName());
        model.setProvince(addressBean.getProvince());
        model.setCity(addressBean.getCity());
        model.setDistrict(addressBean.getDistrict());
        model.setStreet(addressBean.getStreet());
        model.setPostCode(addressBean.getPostCode());
        model.setTelephone(addressBean.getTelephone());

        return model;
    }
}
