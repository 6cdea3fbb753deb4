/*
 * Holds the SDK's shared background executor, which init creates lazily once.
 */
package app.util;

import java.util.concurrent.ExecutorService;

import unnamed.ExecutorFactory;

/**
 * The SDK's background pool.
 */
public final class ThreadPool {
    public static volatile ExecutorService executor;

    public static synchronized void init() {
        // synchronized and the null check together make repeated or concurrent init calls keep the
        // first pool rather than build another.
        if (executor == null) {
            executor = ExecutorFactory.createThreadPool(4, "xnPlusPool");
        }
    }
}
