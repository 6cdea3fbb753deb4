package sdk.statistic.report.internal.time;

import android.os.SystemClock;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Durations of pages and monitored modules, keyed by name.
 */
public final class TimeTracker {
    private static final ConcurrentHashMap<String, Long> starts = new ConcurrentHashMap<>();

    public static void start(String key) {
        starts.put(key, SystemClock.elapsedRealtime());
    }

    /** Milliseconds since start(key), 0 when it was not started; the key is forgotten. */
    public static long end(String key) {
        Long start = starts.remove(key);
        return start == null ? 0 : SystemClock.elapsedRealtime() - start;
    }
}
