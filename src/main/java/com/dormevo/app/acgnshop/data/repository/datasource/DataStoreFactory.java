/*
 * Picks a data store for each id, either the cache-backed one or the network one. Subclasses
 * supply only the RestApi, and both kinds of store share this factory's single cache.
 */
package com.dormevo.app.acgnshop.data.repository.datasource;

import android.content.Context;

import com.dormevo.app.acgnshop.data.cache.Cache;
import com.dormevo.app.acgnshop.data.net.RestApi;

public abstract class DataStoreFactory<T> {

    protected final Context context;
    protected final Cache<T> cache;

    public DataStoreFactory(Context context, Cache<T> cache) {
        if (context == null || cache == null) {
            throw new IllegalArgumentException("Constructor parameters cannot be null!!!");
        }
        // The application context is kept rather than the caller's, so this factory does not hold
        // on to a shorter-lived context.
        this.context = context.getApplicationContext();
        this.cache = cache;
    }

    public DataStore<T> create(String id) {
        DataStore<T> dataStore;
        // The disk store is used only if the cache is unexpired and holds this id; if either check
        // fails, the cloud store is used.
        if (!cache.isExpired() && cache.isCached(id)) {
            dataStore = new DiskDataStore<T>(cache);
        } else {
            dataStore = createCloudDataStore();
        }
        return dataStore;
    }

    public DataStore<T> createCloudDataStore() {
        RestApi<T> restApi = createRestApi();
        return new CloudDataStore<T>(restApi, cache);
    }

    public abstract RestApi<T> createRestApi();
}
