/*
 * Gives the generic cloud repository the product API and the product mapper, so product lists and
 * details come from the network mapped to ProductBean.
 */
package com.dormevo.app.acgnshop.data.repository;

import com.dormevo.app.acgnshop.data.entity.ProductEntity;
import com.dormevo.app.acgnshop.data.entity.mapper.ProductDataMapper;
import com.dormevo.app.acgnshop.data.net.ProductApi;
import com.dormevo.app.acgnshop.domain.bean.ProductBean;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ProductRepository extends CloudRepository<ProductEntity, ProductBean> {

    @Inject
    public ProductRepository(ProductApi restApi, ProductDataMapper dataMapper) {
        super(restApi, dataMapper);
    }
}
