package com.dranerel.smeceleapp.utils;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One shared pool for the screens' background work (requests, downloads, polling loops). A task
 * never waits in a queue: it gets an idle thread or a new one, so a task that blocks or loops
 * cannot hold back the others. Threads idle for 60 s end.
 */
public class ThreadPoolUtils {

    private static final AtomicInteger threadCount = new AtomicInteger(1);

    private static final ThreadPoolExecutor executor = new ThreadPoolExecutor(
            0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS,
            new SynchronousQueue<Runnable>(),
            new ThreadFactory() {
                @Override
                public Thread newThread(Runnable r) {
                    Thread thread = new Thread(r, "app-pool-" + threadCount.getAndIncrement());
                    // Background work must not keep the process alive on its own.
                    thread.setDaemon(true);
                    return thread;
                }
            });

    private ThreadPoolUtils() {
    }

    /**
     * Runs the task on a pool thread; the caller returns at once.
     */
    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
