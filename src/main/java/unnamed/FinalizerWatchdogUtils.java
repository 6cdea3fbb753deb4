/*
 * Looks for the FinalizerWatchdogDaemon among live threads and can start a separate thread that
 * runs FinalizerWatchdogKiller. The thread list comes from the main thread's parent group, or from
 * all threads when that lookup fails.
 */
package unnamed;

import android.os.Looper;

import java.util.Arrays;
import java.util.Collection;

public class FinalizerWatchdogUtils {

    public static final long TIMEOUT_MILLIS = 5000L;
    public static final int MAX_ATTEMPTS = 10;

    public static Collection<Thread> getAllThreads() {
        try {
            // Enumerate the threads of the main thread's parent group.
            ThreadGroup threadGroup = Looper.getMainLooper().getThread().getThreadGroup().getParent();

            // activeCount is only an estimate, so enumerate may fill fewer slots; with an estimate
            // of 12 and 10 filled, a 10-element copy is returned without trailing nulls.
            int estimatedSize = threadGroup.activeCount();
            int actualSize;
            Thread[] threads = new Thread[estimatedSize];

            actualSize = threadGroup.enumerate(threads);
            if (actualSize != threads.length) {
                Thread[] tempThreads = new Thread[actualSize];
                System.arraycopy(threads, 0, tempThreads, 0, actualSize);
                threads = tempThreads;
            }
            return Arrays.asList(threads);
        } catch (Throwable es) {
            // fall back to all known threads
        }

        // Reached when any step above throws, such as when the group has no parent; the keys of
        // the stack-trace map then list every live thread.
        return Thread.getAllStackTraces().keySet();

    }

    public static boolean hasFinalizerWatchdog() {
        try {
            for (Thread thread : getAllThreads()) {
                // Matching is by exact thread name; any error during the scan counts as not found.
                if (thread != null && "FinalizerWatchdogDaemon".equals(thread.getName())) {
                    return true;
                }
            }
        } catch (Throwable e) {
            // ignore
        }
        return false;
    }

    /**
     * 判断FinalizerWatchdogDaemon是否存活
     * @return boolean
     */
    public static boolean isFinalizerWatchdogAlive() {

        return hasFinalizerWatchdog();
    }

    /**
     * 在名为FinalizerWatchdogDaemonKiller的线程中执行FinalizerWatchdogKiller
     */
    public static void killFinalizerWatchdog() {
        // The work runs on its own named thread, and start returns at once without waiting for it
        // to finish.
        Thread finalizerWatchdogDaemonKiller = new Thread(new FinalizerWatchdogKiller(), "FinalizerWatchdogDaemonKiller");

        finalizerWatchdogDaemonKiller.start();
    }

}
