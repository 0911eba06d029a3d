/*
 * Contract for an id-keyed cache whose reads arrive as an RxJava Observable.
 */
package com.dormevo.app.acgnshop.data.cache;

import rx.Observable;

public interface Cache<T> {
    Observable<T> get(final String id);
    void put(final T entity);
    boolean isCached(final String id);
    boolean isExpired();
    void evictAll();
}
