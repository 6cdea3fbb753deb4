/*
 * One process-wide cached pool that reuses idle threads and creates more when all are busy, each
 * named download-worker.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The background executor of DownloadManager.execute. */
public final class DownloadExecutors {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> new Thread(r, "download-worker"));

    public static ExecutorService get() {
        return EXECUTOR;
    }
}
