package unnamed;

import java.io.IOException;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public final class StreamResetException extends IOException {
    @JvmField
    @NotNull
    public final StreamErrorCode errorCode;

    public StreamResetException(@NotNull StreamErrorCode errorCode) {
        // String concatenation puts the code's toString into the message, after "stream was reset:
        // ".
        super("stream was reset: " + errorCode);
        this.errorCode = errorCode;
    }
}
