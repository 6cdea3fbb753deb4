/*
 * Builds thread pools from the standard ThreadPoolExecutor arguments. The constructors create this
 * subclass, and the static factories return a plain ThreadPoolExecutor. Overloads that take a name
 * hand it, and any supplied ThreadFactory, to jp as the thread factory. The boolean constructors
 * and every newCoreTimeOutExecutor turn on core-thread timeout only when keepAliveTime is above
 * zero. newExecutor and the constructors without the flag leave it off.
 */
package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class NamedThreadPoolExecutor extends ThreadPoolExecutor {

    /**
     * Delegates with allowCoreThreadTimeOut false, so core threads never time out.
     */
    public NamedThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, String threadName) {
        this(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadName, false);
    }

    /**
     * Returns a plain ThreadPoolExecutor with jp(threadName) as its factory and the default
     * rejection handler; core threads stay alive.
     */
    public static ThreadPoolExecutor newExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, String threadName) {
        return new ThreadPoolExecutor(corePoolSize, maximumPoolSize,
                keepAliveTime, unit, workQueue,
                new jp(threadName));
    }

    /**
     * Takes no name and no factory, so ThreadPoolExecutor's default factory and AbortPolicy
     * handler apply. Example: a keepAliveTime of 30 seconds lets idle core threads end, while 0
     * keeps them.
     */
    public static ThreadPoolExecutor newCoreTimeOutExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue) {
        ThreadPoolExecutor e = new ThreadPoolExecutor(corePoolSize, maximumPoolSize,
                keepAliveTime, unit, workQueue);
        // Passing keepAliveTime > 0 instead of true avoids the IllegalArgumentException
        // ThreadPoolExecutor throws when core timeout is enabled with a zero keep-alive.
        e.allowCoreThreadTimeOut(keepAliveTime > 0);
        return e;
    }

    /**
     * The flag only asks for core timeout; the pool's factory is jp(threadName).
     */
    public NamedThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, String threadName, boolean allowCoreThreadTimeOut) {
        super(corePoolSize, maximumPoolSize,
                keepAliveTime, unit, workQueue,
                new jp(threadName));
        // With keepAliveTime 0 and the flag true, this becomes allowCoreThreadTimeOut(false), and
        // core threads stay.
        if (allowCoreThreadTimeOut) {
            allowCoreThreadTimeOut(keepAliveTime>0);
        }
    }

    /**
     * The given factory is not used directly: it goes into jp together with the name.
     */
    public static ThreadPoolExecutor newExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory, String threadName) {
        return new ThreadPoolExecutor(corePoolSize, maximumPoolSize,
                keepAliveTime, unit, workQueue,
                new jp(threadFactory, threadName));
    }

    /**
     * Here threadFactory goes to ThreadPoolExecutor directly, without jp and without a name.
     */
    public static ThreadPoolExecutor newCoreTimeOutExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory) {
        ThreadPoolExecutor e = new ThreadPoolExecutor(corePoolSize, maximumPoolSize,
                keepAliveTime, unit, workQueue,
                threadFactory);
        e.allowCoreThreadTimeOut(keepAliveTime > 0);
        return e;
    }

    /**
     * handler receives the tasks the pool refuses once the queue and maximumPoolSize are both
     * full.
     */
    public static ThreadPoolExecutor newExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, RejectedExecutionHandler handler, String threadName) {
        return new ThreadPoolExecutor(corePoolSize, maximumPoolSize,
                keepAliveTime, unit, workQueue,
                new jp(threadName), handler);
    }

    /**
     * Same as the nine-argument form with the flag false.
     */
    public NamedThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory, String threadName) {
        this(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory, threadName, false);
    }

    public static ThreadPoolExecutor newExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory, RejectedExecutionHandler handler, String threadName) {
        return new ThreadPoolExecutor(corePoolSize, maximumPoolSize,
                keepAliveTime, unit, workQueue,
                new jp(threadFactory, threadName), handler);
    }

    /**
     * Combines jp(threadFactory, threadName) with the optional core timeout.
     */
    public NamedThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory, String threadName, boolean allowCoreThreadTimeOut) {
        super(corePoolSize, maximumPoolSize,
                keepAliveTime, unit, workQueue,
                new jp(threadFactory, threadName));
        if (allowCoreThreadTimeOut) {
            allowCoreThreadTimeOut(keepAliveTime > 0);
        }
    }

    /**
     * Default thread factory with a custom rejection handler, and core timeout set from
     * keepAliveTime.
     */
    public static ThreadPoolExecutor newCoreTimeOutExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, RejectedExecutionHandler handler) {
        ThreadPoolExecutor e = new ThreadPoolExecutor(corePoolSize, maximumPoolSize,
                keepAliveTime, unit, workQueue,
                handler);

        e.allowCoreThreadTimeOut(keepAliveTime > 0);
        return e;
    }

    /**
     * Delegates with the flag false, so the handler applies and core threads persist.
     */
    public NamedThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, RejectedExecutionHandler handler, String threadName) {
        this(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, handler, threadName, false);
    }

    /**
     * Both the factory and the handler are used as given, without jp.
     */
    public static ThreadPoolExecutor newCoreTimeOutExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory, RejectedExecutionHandler handler) {
        ThreadPoolExecutor e = new ThreadPoolExecutor(corePoolSize, maximumPoolSize,
                keepAliveTime, unit, workQueue,
                threadFactory, handler);
        e.allowCoreThreadTimeOut(keepAliveTime > 0);
        return e;
    }

    /**
     * A named factory plus a custom handler; core timeout only if the flag is set and
     * keepAliveTime > 0.
     */
    public NamedThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, RejectedExecutionHandler handler, String threadName, boolean allowCoreThreadTimeOut) {
        super(corePoolSize, maximumPoolSize,
                keepAliveTime, unit, workQueue,
                new jp(threadName), handler);

        if (allowCoreThreadTimeOut) {
            allowCoreThreadTimeOut(keepAliveTime > 0);
        }
    }

    /**
     * Same thread naming as newExecutor, but core threads may time out.
     */
    public static ThreadPoolExecutor newCoreTimeOutExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, String threadName) {
        ThreadPoolExecutor e = new ThreadPoolExecutor(corePoolSize, maximumPoolSize,
                keepAliveTime, unit, workQueue,
                new jp(threadName));

        e.allowCoreThreadTimeOut(keepAliveTime > 0);
        return e;
    }

    /**
     * The full form without core timeout.
     */
    public NamedThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory, RejectedExecutionHandler handler, String threadName) {
        this(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory, handler, threadName, false);
    }

    /**
     * Every option: jp-wrapped factory, handler and the guarded core timeout.
     */
    public NamedThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory, RejectedExecutionHandler handler, String threadName, boolean allowCoreThreadTimeOut) {
        super(corePoolSize, maximumPoolSize,
                keepAliveTime, unit, workQueue,
                new jp(threadFactory, threadName), handler);
        if (allowCoreThreadTimeOut) {
            allowCoreThreadTimeOut(keepAliveTime > 0);
        }

    }

    /**
     * Wraps threadFactory in jp and enables core timeout when keepAliveTime > 0.
     */
    public static ThreadPoolExecutor newCoreTimeOutExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory, String threadName) {
        ThreadPoolExecutor e = new ThreadPoolExecutor(corePoolSize, maximumPoolSize,
                keepAliveTime, unit, workQueue,
                new jp(threadFactory, threadName));

        e.allowCoreThreadTimeOut(keepAliveTime > 0);
        return e;
    }

    /**
     * Named factory and handler with core timeout, the factory counterpart of the constructor
     * taking a handler and threadName.
     */
    public static ThreadPoolExecutor newCoreTimeOutExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, RejectedExecutionHandler handler, String threadName) {
        ThreadPoolExecutor e = new ThreadPoolExecutor(corePoolSize, maximumPoolSize,
                keepAliveTime, unit, workQueue,
                new jp(threadName), handler);

        e.allowCoreThreadTimeOut(keepAliveTime > 0);
        return e;
    }

    /**
     * The factory counterpart of the full constructor, with core timeout always decided by
     * keepAliveTime.
     */
    public static ThreadPoolExecutor newCoreTimeOutExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory, RejectedExecutionHandler handler, String threadName) {
        ThreadPoolExecutor e = new ThreadPoolExecutor(corePoolSize, maximumPoolSize,
                keepAliveTime, unit, workQueue,
                new jp(threadFactory, threadName), handler);

        e.allowCoreThreadTimeOut(keepAliveTime > 0);
        return e;
    }
}
