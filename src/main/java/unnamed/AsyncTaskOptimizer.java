/*
 * Lets the core threads of AsyncTask's shared pool time out when idle, logging success or failure.
 */
package unnamed;

import android.os.AsyncTask;
import android.util.Log;

import java.util.concurrent.ThreadPoolExecutor;

public class AsyncTaskOptimizer {

    public static void enableCoreThreadTimeout() {
        try {
            // The cast fails if the executor is not a ThreadPoolExecutor, and the catch below then
            // only logs it.
            ThreadPoolExecutor executor = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
            executor.allowCoreThreadTimeOut(true);
            Log.i("booster", "Optimize AsyncTask executor success！");
        } catch (Throwable t) {
            Log.e("booster", "Optimize AsyncTask executor error: allowCoreThreadTimeOut = true", t);
        }
    }
}
