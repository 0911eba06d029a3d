/*
 * Loads a shipment list for the id that a ShipmentView supplies, and drives that view's loading,
 * retry, error and list states. setView must be called before loadList, because loadList reads
 * view.getId() and every show/hide helper calls the view directly. loadList fetches on an IO
 * thread, maps the response to ShipmentModel objects and delivers the results on the main thread.
 * destroy cancels the pending request.
 */
package com.dormevo.app.acgnshop.presentation.presenter;

import android.util.Log;

import com.dormevo.app.acgnshop.data.entity.ShipmentResponse;
import com.dormevo.app.acgnshop.data.net.Api;
import com.dormevo.app.acgnshop.domain.interactor.DefaultSubscriber;
import com.dormevo.app.acgnshop.presentation.model.ShipmentModel;
import com.dormevo.app.acgnshop.presentation.view.ShipmentView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ShipmentPresenter implements Presenter {

    private ShipmentView view;

    private Subscription subscription;

    /**
     * Set while a request is in flight, so repeated loadList calls do not start a second request;
     * it is cleared in both onCompleted and onError.
     */
    private boolean isLoading = false;

    private List<ShipmentModel> models = new ArrayList<>();

    public ShipmentPresenter() {
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Cancels the in-flight request so its callbacks stop touching the view once the screen
        // goes away; the null check covers destroy being called before any load.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    public void setView(ShipmentView view) {
        this.view = view;
    }

    public void loadList() {
        // Runs only when no request is pending and models is empty; otherwise the call does
        // nothing.
        if (!isLoading && models.isEmpty()) {
            isLoading = true;
            showViewLoading();
            // Hides any retry control left over from an earlier failure before the new attempt
            // starts.
            hideViewRetry();
            subscription = Api.getApi().getShipment(view.getId())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .map(new Func1<ShipmentResponse, List<ShipmentResponse.RespEntity>>() {
                        @Override
                        public List<ShipmentResponse.RespEntity> call(ShipmentResponse shipmentResponse) {
                            return shipmentResponse.getResp();
                        }
                    })
                    .map(new Func1<List<ShipmentResponse.RespEntity>, List<ShipmentModel>>() {
                        @Override
                        public List<ShipmentModel> call(List<ShipmentResponse.RespEntity> respEntities) {
                            return ShipmentModel.mapList(respEntities);
                        }
                    })
                    .subscribe(new DefaultSubscriber<List<ShipmentModel>>() {
                        @Override
                        public void onCompleted() {
                            hideViewLoading();
                            hideViewRetry();
                            isLoading = false;
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Clearing the flag here lets a retry call loadList again after a
                            // failure.
                            isLoading = false;
                            hideViewLoading();
                            showViewRetry();
                            showErrorMessage(e.getMessage());
                        }

                        @Override
                        public void onNext(List<ShipmentModel> shipmentModels) {
                            Log.e("1111111111111", "2222222" + shipmentModels.size());
                            showList(shipmentModels);
                        }
                    });

        }

    }

    protected void showList(List<ShipmentModel> shipmentModels) {
        this.view.renderList(shipmentModels);
    }

    protected void showViewLoading() {
        this.view.showLoading();
    }

    protected void hideViewLoading() {
        this.view.hideLoading();
    }

    protected void showViewRetry() {
        this.view.showRetry();
    }

    protected void hideViewRetry() {
        this.view.hideRetry();
    }

    protected void showErrorMessage(String errorMessage) {
        this.view.showError(errorMessage);
    }
}
