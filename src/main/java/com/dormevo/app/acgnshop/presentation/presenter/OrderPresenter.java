/*
 * Runs single order actions against the network API and reports progress to an OrderView. Every
 * action builds an Observable and passes it to wrapperRequest, which allows one request at a time,
 * runs it on the IO scheduler and delivers results on the main thread. When a request completes,
 * it posts an OrderChangeEvent on RxBus under OrderChangeEvent.TAG. setView must be called before
 * any action, because the callbacks use the view. destroy() unsubscribes from a pending request.
 */
package com.dormevo.app.acgnshop.presentation.presenter;

import com.dormevo.app.acgnshop.data.net.Api;
import com.dormevo.app.acgnshop.domain.interactor.DefaultSubscriber;
import com.dormevo.app.acgnshop.presentation.event.OrderChangeEvent;
import com.dormevo.app.acgnshop.presentation.model.OrderModel;
import com.dormevo.app.acgnshop.presentation.utils.RxBus;
import com.dormevo.app.acgnshop.presentation.view.OrderView;

import retrofit.client.Response;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderPresenter implements Presenter {
    private OrderView view;
    private Subscription subscription;

    /**
     * True while a request is in flight and cleared in onError or onCompleted; any action made in
     * that time is dropped without notice.
     */
    private boolean isLoad = false;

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

    public void setView(OrderView v){
        this.view = v;
    }

    public void cancelOrder(OrderModel orderModel) {
        Observable<Response> observable = Api.getApi().cancelOrder(orderModel.getId());
        wrapperRequest(observable);
    }

    public void confirmReceiving(OrderModel orderModel) {
        Observable<Response> observable = Api.getApi().confirmReceiving(orderModel.getId());
        wrapperRequest(observable);
    }

    public void contactService(OrderModel orderModel, String text) {
        Observable<Response> observable = Api.getApi().commentOrder(orderModel.getId(),text);
        wrapperRequest(observable);
    }

    private void wrapperRequest(Observable<Response> observable) {
        if (!isLoad) {
            isLoad = true;
            view.showLoading();
            // The work runs on the IO scheduler and the callbacks run on the Android main thread,
            // so the view methods below may touch the UI.
            subscription = observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultSubscriber<Response>() {
                        @Override
                        public void onError(Throwable e) {
                            view.showError(e.getMessage());
                            view.hideLoading();
                            isLoad = false;
                        }

                        @Override
                        public void onNext(Response response) {
                            // onNext only asks the view to update; hiding the loading view and
                            // clearing the flag wait for onCompleted.
                            view.update();
                        }

                        @Override
                        public void onCompleted() {
                            view.hideLoading();
                            isLoad = false;
                            RxBus.getDefault().post(OrderChangeEvent.TAG, new OrderChangeEvent());
                        }
                    });
        }
    }
}
