/*
 * Reads entities through a RestApi. Detail lookups also store each non-null fetched entity in the
 * shared cache, while list results pass through without being cached.
 */
package com.dormevo.app.acgnshop.data.repository.datasource;

import com.dormevo.app.acgnshop.data.cache.Cache;
import com.dormevo.app.acgnshop.data.net.RestApi;

import java.util.Collection;

import rx.Observable;
import rx.functions.Action1;

public class CloudDataStore<T> implements DataStore<T> {

    private final RestApi<T> restApi;
    private final Cache<T> cache;

    /**
     * doOnNext runs this before subscribers receive the item, so the cache is filled even if a
     * later downstream step fails; null emissions are skipped.
     */
    private final Action1<T> saveToCacheAction = (entity) -> {
        if (entity != null) CloudDataStore.this.cache.put(entity);
    };

    public CloudDataStore(RestApi<T> dataApi, Cache<T> cache) {
        restApi = dataApi;
        this.cache = cache;
    }

    @Override
    public Observable<Collection<T>> getList(Object... params) {
        return restApi.getList(params);
    }

    @Override
    public Observable<T> getDetails(Object... params) {
        // must be the first parameter specify the Bean id
        return restApi.getDetails(params)
                .doOnNext(saveToCacheAction);
    }

}
