/*
 * Serves single entities from the cache by id. It cannot list, so getList always throws
 * UnsupportedOperationException.
 */
package com.dormevo.app.acgnshop.data.repository.datasource;

import com.dormevo.app.acgnshop.data.cache.Cache;

import java.util.Collection;

import rx.Observable;

public class DiskDataStore<T> implements DataStore<T> {

    private final Cache<T> cache;

    public DiskDataStore(Cache<T> cache) {
        this.cache = cache;
    }

    @Override
    public Observable<Collection<T>> getList(Object... params) {
        throw new UnsupportedOperationException("Operation is not available!!!");
    }

    @Override
    public Observable<T> getDetails(Object... params) {
        // must be the first parameter specify the Bean id
        final String id = params[0].toString();
        // Empty params throw ArrayIndexOutOfBoundsException and a null first parameter throws
        // NullPointerException before the lookup; any other object is keyed by its toString().
        return cache.get(id);
    }
}
