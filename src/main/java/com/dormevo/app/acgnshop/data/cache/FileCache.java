/*
 * Stores entities as one file per id in the app's cache directory, with subclasses converting
 * entities to and from strings. put serializes on the caller's thread, hands the disk write to the
 * ThreadExecutor, then stamps a last-update time in preferences. get reads and parses the file
 * only when its Observable is subscribed. isExpired compares that stamp with a ten-minute window
 * and, once it has passed, queues deletion of the whole cache directory. Because writes and
 * evictions are queued, isCached or get called right after put or evictAll can still see the old
 * disk state.
 */
package com.dormevo.app.acgnshop.data.cache;

import android.content.Context;

import com.dormevo.app.acgnshop.data.entity.Entity;
import com.dormevo.app.acgnshop.domain.executor.ThreadExecutor;

import java.io.File;

import rx.Observable;
import rx.Subscriber;

/**
 * {@link Cache<T>} implementation for retrieving data from the file system.
 *
 * 文件缓存异步逻辑抽象：
 *
 * 写操作在threadExecutor里异步执行
 *
 * FileCache<T extends Entity>: 缓存对象需要有id标识，并提供item对应的json串
 */
public abstract class FileCache<T extends Entity> implements Cache<T> {
    /**
     * Every subclass uses the same preferences file and key, so a put in any cache resets the
     * expiry clock for all of them.
     */
    private static final String SETTINGS_FILE_NAME = "com.example.android10.SETTINGS";
    private static final String SETTINGS_KEY_LAST_CACHE_UPDATE = "last_cache_update";

    /**
     * 10 * 60 * 1000 = 600,000 ms, ten minutes; the L suffix keeps the product in long arithmetic.
     */
    private static final long EXPIRATION_TIME = 10L * 60 * 1000;

    private final Context context;
    private final File cacheDir;
    private final FileManager fileManager;
    private final ThreadExecutor threadExecutor;

    public FileCache(Context context, FileManager fileManager, ThreadExecutor executor) {
        if (context == null || fileManager == null || executor == null) {
            throw new IllegalArgumentException("Invalid null parameter");
        }
        // The application context is kept rather than the one passed in, and its cache directory
        // is fixed here for this object's lifetime.
        this.context = context.getApplicationContext();
        this.cacheDir = this.context.getCacheDir();
        this.fileManager = fileManager;
        this.threadExecutor = executor;
    }

    @Override
    public synchronized Observable<T> get(final String id) {
        return Observable.create(new Observable.OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {
                final File entityFile = FileCache.this.buildFile(id);
                final String fileContent = FileCache.this.fileManager.readFileContent(entityFile);
                final T entity = FileCache.this.loadEntity(fileContent);

                if (entity != null) {
                    subscriber.onNext(entity);
                    subscriber.onCompleted();
                } else {
                    // A null result from loadEntity, such as from a missing or empty file, becomes
                    // an error with no message rather than an empty completion.
                    subscriber.onError(new RuntimeException());
                }
            }
        });
    }

    @Override
    public synchronized void put(T entity) {
        if (entity != null) {
            final File entityFile = this.buildFile(entity.getId());
            if (!this.isCached(entity.getId())) {
                final String jsonString = this.saveEntity(entity);
                this.executeAsynchronously(new CacheWriter(this.fileManager, entityFile, jsonString));
                // The timestamp is stored at once, before the queued write has finished.
                setLastCacheUpdateTimeMillis();
            }
        }
    }

    @Override
    public boolean isCached(String id) {
        final File entityFile = this.buildFile(id);
        return this.fileManager.exists(entityFile);
    }

    @Override
    public boolean isExpired() {
        long currentTime = System.currentTimeMillis();
        long lastUpdateTime = this.getLastCacheUpdateTimeMillis();

        boolean expired = ((currentTime - lastUpdateTime) > EXPIRATION_TIME);

        if (expired) {
            this.evictAll();
        }

        return expired;
    }

    @Override
    public synchronized void evictAll() {
        this.executeAsynchronously(new CacheEvictor(this.fileManager, this.cacheDir));
    }

    protected File buildFile(String id) {
        // The file name is the cache's class name and the id, so caches sharing the directory keep
        // apart entities with the same id; a null id gives the name "<class>_null".
        return new File(this.cacheDir.getPath() + File.separator + getClass().getSimpleName() + "_"
                + String.valueOf(id));
    }

    protected void setLastCacheUpdateTimeMillis() {
        final long currentMillis = System.currentTimeMillis();
        this.fileManager.writeToPreferences(this.context, SETTINGS_FILE_NAME,
                SETTINGS_KEY_LAST_CACHE_UPDATE, currentMillis);
    }

    protected long getLastCacheUpdateTimeMillis() {
        return this.fileManager.getFromPreferences(this.context, SETTINGS_FILE_NAME,
                SETTINGS_KEY_LAST_CACHE_UPDATE);
    }

    /**
     * All disk writes and evictions pass through here; their ordering relative to each other
     * depends on the executor.
     */
    protected void executeAsynchronously(Runnable runnable) {
        this.threadExecutor.execute(runnable);
    }

    /**
     * Subclasses decide the format; get treats a null return as a failed read.
     */
    public abstract T loadEntity(String fileContent);
    public abstract String saveEntity(T entity);

    /**
     * {@link Runnable} class for writing to disk.
     */
    private static class CacheWriter implements Runnable {
        private final FileManager fileManager;
        private final File fileToWrite;
        private final String fileContent;

        CacheWriter(FileManager fileManager, File fileToWrite, String fileContent) {
            this.fileManager = fileManager;
            this.fileToWrite = fileToWrite;
            this.fileContent = fileContent;
        }

        @Override
        public void run() {
            this.fileManager.writeToFile(fileToWrite, fileContent);
        }
    }

    /**
     * {@link Runnable} class for evicting all the cached files
     */
    private static class CacheEvictor implements Runnable {
        private final FileManager fileManager;
        private final File cacheDir;

        CacheEvictor(FileManager fileManager, File cacheDir) {
            this.fileManager = fileManager;
            this.cacheDir = cacheDir;
        }

        @Override
        public void run() {
            this.fileManager.clearDirectory(this.cacheDir);
        }
    }
}
