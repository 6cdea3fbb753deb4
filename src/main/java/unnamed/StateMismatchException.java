package unnamed;

import org.jetbrains.annotations.Nullable;

/**
 * IllegalStateException subtype; the message may be null.
 */
public final class StateMismatchException extends IllegalStateException {
    public StateMismatchException(@Nullable String str) {
        super(str);
    }
}
