/*
 * Fetches the home page once per load call, treating a non-zero response code as an error, and
 * converts the payload off the main thread into the flat, ordered row list that HomeView renders.
 * Rows hold a type constant and an untyped body, so a renderer must cast each body by type: a
 * banner list, the notice text, a category list, one product per row, or null. isLoading blocks
 * overlapping loads until the request completes or fails, and destroy ends the request.
 */
package com.dormevo.app.acgnshop.presentation.presenter;

import android.text.TextUtils;

import com.dormevo.app.acgnshop.data.entity.HomePageRet;
import com.dormevo.app.acgnshop.data.entity.mapper.ProductDataMapper;
import com.dormevo.app.acgnshop.data.exception.ResponseException;
import com.dormevo.app.acgnshop.data.net.Api;
import com.dormevo.app.acgnshop.domain.bean.ProductBean;
import com.dormevo.app.acgnshop.domain.interactor.DefaultSubscriber;
import com.dormevo.app.acgnshop.presentation.model.BannerModel;
import com.dormevo.app.acgnshop.presentation.model.CategoryModel;
import com.dormevo.app.acgnshop.presentation.model.HomeItemModel;
import com.dormevo.app.acgnshop.presentation.model.ProductModel;
import com.dormevo.app.acgnshop.presentation.model.mapper.ProductModelDataMapper;
import com.dormevo.app.acgnshop.presentation.view.HomeView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Loads the home page and turns it into HomeItemModel rows: banners pager, notice (when not
 * empty), categories, one card per product, then the all-products row.
 */
public class HomePresenter implements Presenter {

    /**
     * Set by setView; load and every callback use it without a null check, so setView must come
     * first.
     */
    private HomeView view;
    private Subscription subscription;
    private boolean isLoading = false;

    public HomePresenter() {
    }

    public void setView(HomeView view) {
        this.view = view;
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    public void load() {
        // A call during a running load is dropped, not queued; the flag clears only in onCompleted
        // or onError.
        if (isLoading) return;
        isLoading = true;
        view.hideRetry();
        view.showLoading();
        subscription = Api.getApi().getHomePage()
                .subscribeOn(Schedulers.io())
                .map(new Func1<HomePageRet, List<HomeItemModel>>() {
                    @Override
                    public List<HomeItemModel> call(HomePageRet homePageRet) {
                        if (homePageRet.getCode() != 0) {
                            // Throwing inside map turns a server-side failure into onError, so it
                            // gets the same retry view and message as a network error.
                            throw new ResponseException(homePageRet.getMsg());
                        }
                        return transform(homePageRet.getResp());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<List<HomeItemModel>>() {
                    @Override
                    public void onCompleted() {
                        isLoading = false;
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        isLoading = false;
                        view.hideLoading();
                        view.showRetry();
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onNext(List<HomeItemModel> items) {
                        view.renderList(items);
                    }
                });
    }

    private static List<HomeItemModel> transform(HomePageRet.Resp resp) {
        List<HomeItemModel> items = new ArrayList<>();

        // The banner row is added even with no banners, so it is always the first row.
        List<BannerModel> banners = new ArrayList<>();
        for (HomePageRet.Banner banner : resp.getBanners()) {
            BannerModel model = new BannerModel();
            model.setImage(banner.getImage());
            model.setUrl(banner.getUrl());
            banners.add(model);
        }
        items.add(item(HomeItemModel.TYPE_VIEWPAGER, banners));

        // isEmpty covers null and "", so a missing notice leaves out that row; with a notice the
        // category row is at index 2, without it at index 1.
        if (!TextUtils.isEmpty(resp.getNotice())) {
            items.add(item(HomeItemModel.TYPE_NOTICE, resp.getNotice()));
        }

        List<CategoryModel> categories = new ArrayList<>();
        for (HomePageRet.Category category : resp.getCategories()) {
            CategoryModel model = new CategoryModel();
            model.setId(category.getId());
            model.setName(category.getName());
            model.setThumb(category.getThumb());
            categories.add(model);
        }
        // Like the banner row, added even when the category list is empty.
        items.add(item(HomeItemModel.TYPE_CATEGORY, categories));

        // Converts in two passes, response entries to ProductBean and beans to ProductModel; each
        // product becomes its own row, in the mapper's order.
        Collection<ProductBean> beans = new ProductDataMapper().transform(resp.getProducts());
        for (ProductModel product : new ProductModelDataMapper().transform(beans)) {
            items.add(item(HomeItemModel.TYPE_ITEM, product));
        }

        // Closing row with a null body; every page, even one without products, ends with it.
        // Example: 2 banners, a notice, 3 categories and 4 products give 1 + 1 + 1 + 4 + 1 = 8
        // rows.
        items.add(item(HomeItemModel.TYPE_PRODUCT_ALL, null));
        return items;
    }

    /**
     * Sets the public type and body fields directly; body is untyped, so the renderer casts it by
     * type.
     */
    private static HomeItemModel item(int type, Object body) {
        HomeItemModel item = new HomeItemModel();
        item.type = type;
        item.body = body;
        return item;
    }
}
