/*
 * Cancellation signal with a fixed message that records its stack trace only when coroutine debug
 * mode is on, so it is cheap to throw.
 */
package unnamed;

import kotlinx.coroutines.DebugKt;

import java.util.concurrent.CancellationException;

import org.jetbrains.annotations.NotNull;

public final class AbortFlowException extends CancellationException {
    public AbortFlowException() {
        super("Flow was aborted, no more elements needed");
    }

    @Override
    @NotNull
    public Throwable fillInStackTrace() {
        // Outside debug mode the trace stays empty and the same instance is returned unchanged.
        if (DebugKt.getDEBUG()) {
            super.fillInStackTrace();
        }
        return this;
    }
}
