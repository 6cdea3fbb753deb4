/*
 * A CancellationException that carries an optional coroutine Job as a public field; the
 * message-only constructor leaves that Job null.
 */
package unnamed;

import kotlinx.coroutines.Job;

import java.util.concurrent.CancellationException;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CancelWithCause extends CancellationException {
    @JvmField
    @Nullable
    public final Job cause;

    public CancelWithCause(@NotNull String message, @Nullable Job cause) {
        super(message);
        this.cause = cause;
    }

    public CancelWithCause(@NotNull String message) {
        this(message, null);
    }
}
