/*
 * Converts a domain ProductBean into a presentation ProductModel for fragment-scoped use. The id
 * is passed to the constructor, then name, price, minimum price, SKU, type, detail URL and the
 * three image sizes are copied through setters.
 */
package com.dormevo.app.acgnshop.presentation.model.mapper;

import com.dormevo.app.acgnshop.domain.bean.ProductBean;
import com.dormevo.app.acgnshop.domain.bean.mapper.DataMapper;
import com.dormevo.app.acgnshop.presentation.internal.di.PerFragment;
import com.dormevo.app.acgnshop.presentation.model.ProductModel;

import javax.inject.Inject;

@PerFragment
public class ProductModelDataMapper extends DataMapper<ProductBean, ProductModel> {

    @Inject
    public ProductModelDataMapper() {
    }

    @Override
    public ProductModel transform(ProductBean productBean) {

        // A null bean throws IllegalArgumentException, so a list holding nulls cannot be mapped
        // without filtering first.
        if(productBean == null) {
            throw new IllegalArgumentException("Cannot transform a null value");
        }

        // The id is fixed at construction. The remaining fields are set afterwards, each taken
        // unchanged from the matching getter.
        ProductModel productModel = new ProductModel(productBean.getId());
        productModel.setName(productBean.getName());
        productModel.setPrice(productBean.getPrice());
        productModel.setSku(productBean.getSku());
        // price and minPrice are copied independently; nothing here checks how they relate.
        productModel.setMinPrice(productBean.getMinPrice());
        productModel.setType(productBean.getType());
        productModel.setDetailUrl(productBean.getDetailUrl());
        productModel.setSmallImage(productBean.getSmallImage());
        productModel.setLargeImage(productBean.getLargeImage());
        productModel.setThumbnail(productBean.getThumbnail());

        return productModel;
    }
}
