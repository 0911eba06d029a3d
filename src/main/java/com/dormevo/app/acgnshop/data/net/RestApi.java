/*
 * Network source contract: getList streams a collection, getDetails one item, both from untyped
 * positional arguments.
 */
package com.dormevo.app.acgnshop.data.net;

import java.util.Collection;

import rx.Observable;

/**
 * Web service api.
 */
public interface RestApi<T> {
    Observable<Collection<T>> getList(Object... params);

    Observable<T> getDetails(Object... params);
}
