/*
 * Converts a BabyOER into an OERModel, the same model type that OERModelDataMapper produces. It
 * reads BabyOER's public fields directly instead of calling getters.
 */
package com.dormevo.app.acgnshop.presentation.model.mapper;

import com.dormevo.app.acgnshop.domain.bean.mapper.DataMapper;
import com.dormevo.app.acgnshop.presentation.internal.di.PerActivity;
import com.dormevo.app.acgnshop.presentation.model.BabyOER;
import com.dormevo.app.acgnshop.presentation.model.OERModel;

import javax.inject.Inject;

@PerActivity
public class BabyOERModelMapper extends DataMapper<BabyOER, OERModel> {

    @Inject
    public BabyOERModelMapper() {
    }

    @Override
    public OERModel transform(BabyOER babyOER) {
        if(babyOER == null) {
            throw new IllegalArgumentException("Cannot transform a null value");
        }

        // The oerId field becomes the model's identity through the constructor. The other fields
        // are copied afterwards, and desc goes into description.
        OERModel oerModel = new OERModel(babyOER.oerId);

        oerModel.setType(babyOER.type);
        oerModel.setCategory(babyOER.category);
        oerModel.setTitle(babyOER.title);
        oerModel.setDescription(babyOER.desc);
        oerModel.setCover(babyOER.cover);
        // target is read from a field passed to setTargetFromString, not setTarget, because the
        // model takes it in its String form here.
        oerModel.setTargetFromString(babyOER.target);

        return oerModel;
    }
}
