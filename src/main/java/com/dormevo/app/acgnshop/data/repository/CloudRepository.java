/*
 * Adapts a RestApi of entities into a Repository of domain beans. Each call passes its parameters
 * unchanged to the API and maps whatever it emits through the DataMapper.
 */
package com.dormevo.app.acgnshop.data.repository;

import com.dormevo.app.acgnshop.data.net.RestApi;
import com.dormevo.app.acgnshop.domain.bean.mapper.DataMapper;
import com.dormevo.app.acgnshop.domain.repository.Repository;

import java.util.Collection;

import rx.Observable;

public class CloudRepository<E, B> implements Repository<B> {

    private final RestApi<E> restApi;
    private final DataMapper<E, B> dataMapper;

    public CloudRepository(RestApi<E> restApi, DataMapper<E, B> dataMapper) {
        this.restApi = restApi;
        this.dataMapper = dataMapper;
    }

    @Override
    public Observable<Collection<B>> getList(Object... params) {
        // map only transforms emitted values, so API errors reach subscribers unchanged, and the
        // whole collection is converted by one transform call.
        return restApi.getList(params).map(dataMapper::transform);
    }

    @Override
    public Observable<B> getDetails(Object... params) {
        return restApi.getDetails(params).map(dataMapper::transform);
    }
}
