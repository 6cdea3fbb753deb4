/*
 * Wraps a Runnable as a kotlinx coroutines scheduler Task that carries its submission time and
 * task context. run executes the block and then always calls taskContext.afterTask. toString shows
 * the block's class name and hex address, the submission time and the context.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.DebugStringsKt;

import kotlinx.coroutines.scheduling.Task;
import kotlinx.coroutines.scheduling.TaskContext;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public final class ScheduledBlockTask extends Task {
    @JvmField
    @NotNull
    public final Runnable block;

    public ScheduledBlockTask(@NotNull Runnable block, long nanoTime, @NotNull TaskContext taskContext) {
        super(nanoTime, taskContext);
        Intrinsics.checkNotNullParameter(block, "block");
        Intrinsics.checkNotNullParameter(taskContext, "taskContext");
        this.block = block;
    }

    @Override
    public void run() {
        // The finally block makes afterTask run even when the block throws; the exception still
        // propagates.
        try {
            this.block.run();
        } finally {
            this.taskContext.afterTask();
        }
    }

    @Override
    @NotNull
    public String toString() {
        return "Task[" + DebugStringsKt.getClassSimpleName(this.block) + '@' + DebugStringsKt.getHexAddress(this.block) + ", " + this.submissionTime + ", " + this.taskContext + ']';
    }
}
