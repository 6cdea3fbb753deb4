package unnamed;

import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.ForkJoinWorkerThread;

/**
 * Worker thread factory that adds namePrefix to each thread's name. It either wraps another
 * factory or creates the threads itself.
 */
public class ThreadNamingFactory implements ForkJoinPool.ForkJoinWorkerThreadFactory {

    public final ForkJoinPool.ForkJoinWorkerThreadFactory delegate;

    public final String namePrefix;

    public ThreadNamingFactory(String namePrefix) {
        this(null, namePrefix);
    }

    public ThreadNamingFactory(ForkJoinPool.ForkJoinWorkerThreadFactory delegate, String namePrefix) {
        this.delegate = delegate;
        this.namePrefix = namePrefix;
    }

    @Override
    public ForkJoinWorkerThread newThread(ForkJoinPool pool) {
        // With no delegate, threads come from the default factory. In both cases the prefix is
        // applied to the name afterwards.
        ForkJoinWorkerThread thread = delegate != null ? delegate.newThread(pool) : ForkJoinPool.defaultForkJoinWorkerThreadFactory.newThread(pool);
        thread.setName(PrefixedThread.prefixName(thread.getName(), namePrefix));
        return thread;
    }
}
