/*
 * Copies a product entity into the domain's product bean field by field, keyed by the entity id,
 * and returns null for a null entity. No values are parsed or changed on the way.
 */
package com.dormevo.app.acgnshop.data.entity.mapper;

import com.dormevo.app.acgnshop.data.entity.ProductEntity;
import com.dormevo.app.acgnshop.domain.bean.ProductBean;
import com.dormevo.app.acgnshop.domain.bean.mapper.DataMapper;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * {@link DataMapper} implementation for {@link ProductEntity} data elements.
 */
@Singleton
public class ProductDataMapper extends DataMapper<ProductEntity, ProductBean> {

    /**
     * Needs no dependencies; the empty constructor exists for injection.
     */
    @Inject
    public ProductDataMapper() {
    }

    /**
     * Transform a {@link ProductEntity} into an {@link ProductBean}.
     *
     * @param productEntity Object to be transformed.
     * @return {@link ProductBean}.
     */
    @Override
    public ProductBean transform(ProductEntity productEntity) {
        ProductBean productBean = null;
        if (productEntity != null) {
            productBean = new ProductBean(productEntity.getId());
            productBean.setSku(productEntity.getSku());
            // Price and minimum price move across as their own types, with no conversion here.
            productBean.setPrice(productEntity.getPrice());
            productBean.setMinPrice(productEntity.getMinprice());
            productBean.setName(productEntity.getName());
            productBean.setType(productEntity.getType());
            productBean.setDetailUrl(productEntity.getDetailUrl());
            // Three image sizes (small, thumbnail and large) are kept as separate fields,
            // alongside the detail URL.
            productBean.setSmallImage(productEntity.getSmallImage());
            productBean.setThumbnail(productEntity.getThumbnail());
            productBean.setLargeImage(productEntity.getLargeImage());
        }
        return productBean;
    }
}
