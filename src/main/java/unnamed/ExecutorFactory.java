package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Thread pools whose threads are named after their owner, through PrefixedThread.
 */
public final class ExecutorFactory {

    public static ScheduledExecutorService newScheduledThreadPool(int size, String name) {
        return Executors.newScheduledThreadPool(size, factory(name));
    }

    public static ExecutorService newExecutor(String name) {
        return Executors.newCachedThreadPool(factory(name));
    }

    private static ThreadFactory factory(String name) {
        AtomicInteger count = new AtomicInteger();
        return r -> {
            Thread t = new Thread(r, PrefixedThread.prefixName("pool-" + count.incrementAndGet(), name));
            t.setDaemon(true);
            return t;
        };
    }
}
