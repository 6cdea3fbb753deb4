/*
 * Signals an HTTP/2 stream reset as an IOException, with the OkHttp ErrorCode in both the message
 * and a public field.
 */
package unnamed;

import okhttp3.internal.http2.ErrorCode;

import java.io.IOException;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public final class StreamResetException extends IOException {
    @JvmField
    @NotNull
    public final ErrorCode errorCode;

    public StreamResetException(@NotNull ErrorCode errorCode) {
        super("stream was reset: " + errorCode);
        this.errorCode = errorCode;
    }
}
