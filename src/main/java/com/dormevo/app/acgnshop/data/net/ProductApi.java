/*
 * Turns paged product-list requests into RxJava streams of ProductEntity collections. getList
 * reads a mode code from its first argument and hands the whole argument array to getAllList or
 * getListByCategory. Those methods pull positional paging arguments, call the matching request on
 * Api.getApi() and map each response through transform. transform checks the response code and
 * copies each result row into a new ProductEntity; single-item lookup is not supported.
 */
package com.dormevo.app.acgnshop.data.net;

import com.dormevo.app.acgnshop.data.entity.ProductEntity;
import com.dormevo.app.acgnshop.data.entity.ProductListResponse;
import com.dormevo.app.acgnshop.data.exception.ResponseException;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class ProductApi implements RestApi<ProductEntity> {
    public static final int GET_LIST_ALL = 0;
    public static final int GET_LIST_BY_CATEGORY = 1;

    @Inject
    public ProductApi() {
    }

    /**
     * Runs inside map, so a ResponseException thrown for a nonzero code reaches subscribers as an
     * error instead of a list; a zero code yields one entity per row, in row order.
     */
    public static Collection<ProductEntity> transform(ProductListResponse response) {
        if (response.getCode() != 0)
            throw new ResponseException(response.getMsg());
        Collection<ProductEntity> products = new ArrayList<>();
        for (ProductListResponse.ResEntity entity : response.getRes()) {
            ProductEntity productEntity=new ProductEntity();
            // String concatenation turns the id into text, e.g. 42 becomes "42".
            productEntity.setId(""+entity.getId());
            productEntity.setType(entity.getType());
            productEntity.setLargeImage(entity.getLargeImage());
            productEntity.setThumbnail(entity.getThumbnail());
            productEntity.setSmallImage(entity.getSmallImage());
            productEntity.setMinprice(entity.getMinprice());
            productEntity.setName(entity.getName());
            productEntity.setPrice(entity.getPrice());
            productEntity.setSku(entity.getSku());
            productEntity.setDetailUrl(entity.getDetailUrl());
            products.add(productEntity);
        }
        return products;
    }

    @Override
    public Observable<Collection<ProductEntity>> getList(Object... params) {
        if (params.length > 0) {
            // The cast needs an Integer; the same array, mode included, is passed on, so each
            // callee reads its own arguments from index 1.
            int type = (int) params[0];
            switch (type) {
                case GET_LIST_ALL:
                    return getAllList(params);
                case GET_LIST_BY_CATEGORY:
                    return getListByCategory(params);
            }
        }
        // Reached for an empty array or an unknown mode code.
        throw new IllegalArgumentException("ProductApi.getList");
    }

    public static Observable<Collection<ProductEntity>> getListByCategory(Object... params) {
        String category = "";
        int curPage = 0;
        int pageSize = 0;
        // Arguments are positional after the mode, e.g. (GET_LIST_BY_CATEGORY, "c1", 2, 20) asks
        // for page 2 of size 20; trailing ones left out keep the defaults above.
        if (params.length > 1) {
            category = params[1].toString();
        }
        if (params.length > 2) {
            curPage = (int) params[2];
        }
        if (params.length > 3) {
            pageSize = (int) params[3];
        }

        return Api.getApi().getProductsByCategory(category, curPage, pageSize).map(ProductApi::transform);
    }

    public static Observable<Collection<ProductEntity>> getAllList(Object... params) {
        int curPage = 0;
        int pageSize = 0;
        if (params.length > 1) {
            curPage = (int) params[1];
        }
        if (params.length > 2) {
            pageSize = (int) params[2];
        }
        return Api.getApi().getAllProducts(curPage, pageSize).map(ProductApi::transform);
    }

    @Override
    public Observable<ProductEntity> getDetails(Object... params) {
        throw new UnsupportedOperationException("ProductApi.getDetails");
    }
}
