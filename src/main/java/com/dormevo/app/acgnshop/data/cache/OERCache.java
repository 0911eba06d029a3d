package com.dormevo.app.acgnshop.data.cache;

import android.content.Context;

import com.dormevo.app.acgnshop.data.entity.OEREntity;
import com.dormevo.app.acgnshop.domain.executor.ThreadExecutor;
import com.google.gson.Gson;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Stores each OEREntity as a Gson JSON file named by this class and its id, in the same
 * directory ProductCache uses.
 */
@Singleton
public class OERCache extends FileCache<OEREntity> {
    private final Gson gson = new Gson();

    @Inject public OERCache(Context context, FileManager fileManager, ThreadExecutor executor) {
        super(context, fileManager, executor);
    }

    @Override
    public OEREntity loadEntity(String fileContent) {
        // Gson returns null for null or empty content, which makes get emit an error.
        return gson.fromJson(fileContent, OEREntity.class);
    }

    @Override
    public String saveEntity(OEREntity entity) {
        return gson.toJson(entity, OEREntity.class);
    }
}
