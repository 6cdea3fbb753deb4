package unnamed;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public final class ScheduledBlockTask extends qAa {
    @JvmField
    @NotNull
    public final Runnable block;

    public ScheduledBlockTask(@NotNull Runnable block, long nanoTime, @NotNull rAa taskContext) {
        super(nanoTime, taskContext);
        qga.f(block, "block");
        qga.f(taskContext, "taskContext");
        this.block = block;
    }

    @Override
    public void run() {
        try {
            this.block.run();
        } finally {
            this.b.v();
        }
    }

    @Override
    @NotNull
    public String toString() {
        return "Task[" + ina.a(this.block) + '@' + ina.b(this.block) + ", " + this.a + ", " + this.b + ']';
    }
}
