/*
 * Runs use-case work on a shared pool of background threads. execute() only hands each Runnable to
 * the pool, and UseCase reaches it through Schedulers.from.
 */
package com.dormevo.app.acgnshop.data.executor;

import com.dormevo.app.acgnshop.domain.executor.ThreadExecutor;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Decorated {@link ThreadPoolExecutor} that runs the use cases off the main thread.
 */
@Singleton
public class JobExecutor implements ThreadExecutor {
    private static final int CORE_POOL_SIZE = 3;
    private static final int MAX_POOL_SIZE = 5;
    private static final int KEEP_ALIVE_SECONDS = 10;

    private final ThreadPoolExecutor threadPoolExecutor;

    @Inject
    public JobExecutor() {
        // The queue has no bound, and a ThreadPoolExecutor adds threads beyond the core count only
        // when its queue is full. So at most three threads run, and further tasks wait in order of
        // arrival.
        this.threadPoolExecutor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE,
                KEEP_ALIVE_SECONDS, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(),
                runnable -> new Thread(runnable, "android_" + runnable.hashCode()));
    }

    @Override
    public void execute(Runnable runnable) {
        this.threadPoolExecutor.execute(runnable);
    }
}
