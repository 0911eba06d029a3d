package com.dormevo.app.acgnshop.data.entity.mapper;

import com.dormevo.app.acgnshop.data.entity.OEREntity;
import com.dormevo.app.acgnshop.domain.bean.OERBean;
import com.dormevo.app.acgnshop.domain.bean.mapper.DataMapper;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * {@link DataMapper} implementation for {@link OEREntity} data elements.
 */
@Singleton
public class OEREntityDataMapper extends DataMapper<OEREntity, OERBean> {

    @Inject
    public OEREntityDataMapper() {
    }

    /**
     * Transform an {@link OEREntity} into an {@link OERBean}.
     *
     * @param oerEntity Object to be transformed.
     * @return {@link OERBean}.
     */
    @Override
    public OERBean transform(OEREntity oerEntity) {
        // A null entity maps to null. Callers must handle that result rather than expect an empty
        // bean.
        OERBean oerBean = null;
        if (oerEntity != null) {
            // The id is fixed at construction, and the remaining fields are copied one for one
            // under matching names.
            oerBean = new OERBean(oerEntity.getId());
            oerBean.setType(oerEntity.getType());
            oerBean.setCategory(oerEntity.getCategory());
            oerBean.setTitle(oerEntity.getTitle());
            oerBean.setDescription(oerEntity.getDescription());
            oerBean.setCover(oerEntity.getCover());
            oerBean.setTarget(oerEntity.getTarget());
        }
        return oerBean;
    }
}
