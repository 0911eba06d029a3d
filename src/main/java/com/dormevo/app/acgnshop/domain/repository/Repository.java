/*
 * Generic source of T values as RxJava Observables: a collection via getList, one item via
 * getDetails.
 */
package com.dormevo.app.acgnshop.domain.repository;

import java.util.Collection;

import rx.Observable;

/**
 * repository
 */
public interface Repository<T> {
    public Observable<Collection<T>> getList(Object... params);

    public Observable<T> getDetails(Object... params);
}
