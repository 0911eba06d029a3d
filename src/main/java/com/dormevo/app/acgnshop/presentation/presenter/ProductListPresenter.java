/*
 * Presents a paged product list by passing the product-list use case and the
 * ProductBean-to-ProductModel mapper to CommonMoreListPresenter, which does the actual loading;
 * this subclass only fixes those two collaborators.
 */
package com.dormevo.app.acgnshop.presentation.presenter;

import com.dormevo.app.acgnshop.domain.bean.ProductBean;
import com.dormevo.app.acgnshop.domain.interactor.UseCase;
import com.dormevo.app.acgnshop.presentation.internal.di.PerFragment;
import com.dormevo.app.acgnshop.presentation.model.ProductModel;
import com.dormevo.app.acgnshop.presentation.model.mapper.ProductModelDataMapper;

import javax.inject.Inject;
import javax.inject.Named;

@PerFragment
public class ProductListPresenter extends CommonMoreListPresenter<ProductBean, ProductModel> {

    @Inject
    public ProductListPresenter(@Named("getProductList") UseCase getListUseCase,
                                ProductModelDataMapper dataMapper) {
        super(getListUseCase, dataMapper);
    }

}
