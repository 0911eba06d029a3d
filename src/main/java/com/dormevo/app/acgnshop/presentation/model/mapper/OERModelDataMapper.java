/*
 * Converts a domain OERBean into the presentation OERModel. The id goes through the constructor,
 * and type, category, title, description, cover and target go through setters. Unlike the address
 * and user mappers, it is annotated @PerFragment.
 */
package com.dormevo.app.acgnshop.presentation.model.mapper;

import com.dormevo.app.acgnshop.domain.bean.OERBean;
import com.dormevo.app.acgnshop.domain.bean.mapper.DataMapper;
import com.dormevo.app.acgnshop.presentation.internal.di.PerFragment;
import com.dormevo.app.acgnshop.presentation.model.OERModel;

import javax.inject.Inject;

@PerFragment
public class OERModelDataMapper extends DataMapper<OERBean, OERModel> {

    @Inject
    public OERModelDataMapper() {
    }

    @Override
    public OERModel transform(OERBean oerBean) {
        // A null input throws IllegalArgumentException, so a null bean never yields a partly
        // filled model.
        if(oerBean == null) {
            throw new IllegalArgumentException("Cannot transform a null value");
        }

        OERModel oerModel = new OERModel(oerBean.getId());

        oerModel.setType(oerBean.getType());
        oerModel.setCategory(oerBean.getCategory());
        oerModel.setTitle(oerBean.getTitle());
        oerModel.setDescription(oerBean.getDescription());
        oerModel.setCover(oerBean.getCover());
        // The bean's target is passed straight to setTarget, whereas BabyOERModelMapper sends a
        // String through setTargetFromString.
        oerModel.setTarget(oerBean.getTarget());

        return oerModel;
    }

}
