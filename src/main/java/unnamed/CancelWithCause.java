package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CancelWithCause extends CancellationException {
    /**
     * This is separate from Throwable.getCause(), which this field does not change.
     */
    @JvmField
    @Nullable
    public final CancelCause cause;

    public CancelWithCause(@NotNull String message, @Nullable CancelCause cause) {
        super(message);
        this.cause = cause;
    }

    /**
     * Cancellation with no cause attached.
     */
    public CancelWithCause(@NotNull String message) {
        this(message, null);
    }
}
