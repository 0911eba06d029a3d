package com.dormevo.app.acgnshop.data.cache;

import android.content.Context;

import com.dormevo.app.acgnshop.data.entity.ProductEntity;
import com.dormevo.app.acgnshop.domain.executor.ThreadExecutor;
import com.google.gson.Gson;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * {@link Cache<ProductEntity>} implementation for retrieving {@link ProductEntity} instances
 * from the file system.
 */
@Singleton
public class ProductCache extends FileCache<ProductEntity> {
    /**
     * Each ProductEntity is stored as a Gson JSON file named by this class and its id, sharing the
     * cache directory and expiry timestamp with OERCache.
     */
    private final Gson gson = new Gson();

    @Inject public ProductCache(Context context, FileManager fileManager, ThreadExecutor executor) {
        super(context, fileManager, executor);
    }

    @Override
    public ProductEntity loadEntity(String fileContent) {
        // Gson returns null for null or empty content, and get then emits an error.
        return gson.fromJson(fileContent, ProductEntity.class);
    }

    @Override
    public String saveEntity(ProductEntity entity) {
        return gson.toJson(entity, ProductEntity.class);
    }
}
