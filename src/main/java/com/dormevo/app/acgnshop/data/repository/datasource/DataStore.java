/*
 * Common read interface for entity sources, taking free-form parameters for list and detail
 * queries.
 */
package com.dormevo.app.acgnshop.data.repository.datasource;

import java.util.Collection;

import rx.Observable;

public interface DataStore<T> {

    Observable<Collection<T>> getList(Object... params);

    Observable<T> getDetails(Object... params);
}
