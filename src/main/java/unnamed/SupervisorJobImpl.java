/*
 * Passes the optional parent to JobImpl, so this job still joins that parent's tree. Only the path
 * for a failing child differs from a plain job.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A job that is not cancelled when one of its children fails.
 */
public final class SupervisorJobImpl extends JobImpl {

    public SupervisorJobImpl(@Nullable Job job) {
        super(job);
    }

    @Override
    public boolean childCancelled(@NotNull Throwable cause) {
        // Returning false means a failing child never cancels this job.
        return false;
    }
}
