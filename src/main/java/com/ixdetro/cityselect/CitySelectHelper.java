/*
 * Runs the three region queries for the selection screen and hands each result to an
 * OnSelectListener. Each level has a loading flag and a Subscription. A call made while that
 * level's flag is set is ignored, and its listener never hears back. The flag clears once the
 * query emits or fails, and the Subscriptions are kept so unBind can cancel loads still running.
 */
package com.ixdetro.cityselect;

import android.content.Context;

import java.util.List;

import rx.Subscriber;
import rx.Subscription;

public class CitySelectHelper {

    /**
     * True from the start of a province query until its result or error has been delivered.
     */
    private boolean pLoad = false;
    private Subscription pSubscription;
    private boolean cLoad = false;
    private Subscription cSubscription;
    private boolean dLoad = false;
    private Subscription dSubscription;

    final Context context;

    public CitySelectHelper(Context context) {
        this.context = context;
    }

    /**
     * Callbacks arrive on the main thread, because Query observes on it. One of the two is called
     * per accepted request unless the request is cancelled.
     */
    interface OnSelectListener {
        void onSelect(List<MyRegion> list);

        void onError(Throwable e);
    }

    public void provinces(final OnSelectListener listener) {
        if(!pLoad) {
            pLoad = true;
            pSubscription = Query.from(context).provinces().subscribe(new Subscriber<List<MyRegion>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    // The flag clears after the listener runs, so a load of this same level
                    // requested from inside the callback is still ignored.
                    listener.onError(e);
                    pLoad = false;
                }

                @Override
                public void onNext(List<MyRegion> list) {
                    listener.onSelect(list);
                    pLoad = false;
                }
            });
        }
    }

    public void cities( String code,final OnSelectListener listener) {
        if(!cLoad) {
            cLoad = true;
            // code is the parent province code; the fragment passes city.getProvinceCode().
            cSubscription = Query.from(context).cities(code).subscribe(new Subscriber<List<MyRegion>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    listener.onError(e);
                    cLoad = false;
                }

                @Override
                public void onNext(List<MyRegion> list) {
                    listener.onSelect(list);
                    cLoad = false;
                }
            });
        }
    }
    public void districts( String code,final OnSelectListener listener) {
        if(!dLoad) {
            dLoad = true;
            // code is the city code whose districts, plus the city's own row, are listed.
            dSubscription = Query.from(context).districts(code).subscribe(new Subscriber<List<MyRegion>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    listener.onError(e);
                    dLoad = false;
                }

                @Override
                public void onNext(List<MyRegion> list) {
                    listener.onSelect(list);
                    dLoad = false;
                }
            });
        }
    }

    /**
     * Null checks cover levels that were never requested. Cancelling here also suppresses the
     * pending onNext/onError, so the in-flight flags are cleared here instead.
     */
    public void unBind(){
        pLoad = cLoad = dLoad = false;
        if(pSubscription!=null && !pSubscription.isUnsubscribed()){
            pSubscription.unsubscribe();
        }
        if(cSubscription!=null && !cSubscription.isUnsubscribed()){
            cSubscription.unsubscribe();
        }
        if(dSubscription!=null && !dSubscription.isUnsubscribed()){
            dSubscription.unsubscribe();
        }
    }
}
