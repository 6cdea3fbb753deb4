/*
 * Unchecked exception that adds nothing to IllegalStateException but its own type, so callers can
 * catch it specifically.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

/**
 * IllegalStateException subtype; the message may be null.
 */
public final class ClosedSendChannelException extends IllegalStateException {
    public ClosedSendChannelException(@Nullable String str) {
        super(str);
    }
}
