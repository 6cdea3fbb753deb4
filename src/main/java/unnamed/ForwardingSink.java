/*
 * Wraps an okio Sink and passes close, flush, timeout and write to it unchanged, so a subclass can
 * override just the calls it needs, such as write to count or change bytes. The delegate is fixed
 * at construction, and a null delegate or source fails with a Kotlin null-check exception before
 * anything reaches the wrapped sink.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import okio.Buffer;
import okio.Sink;
import okio.Timeout;

import java.io.IOException;

import kotlin.DeprecationLevel;
import kotlin.ReplaceWith;
import kotlin.jvm.JvmName;

import org.jetbrains.annotations.NotNull;

public abstract class ForwardingSink implements Sink {
	@NotNull
	public final Sink delegate;


	public ForwardingSink(@NotNull Sink delegate) {
		Intrinsics.checkNotNullParameter(delegate, "delegate");
		this.delegate = delegate;
	}

	/**
	 * Marked deprecated at ERROR level and given a JVM name Kotlin code can't call, so Kotlin
	 * callers use the delegate property; for Java it is a plain getter.
	 */
	@kotlin.Deprecated(message = "moved to val", replaceWith = @ReplaceWith(expression = "delegate", imports = {}), level = DeprecationLevel.ERROR)
	@JvmName(name = "-deprecated_delegate")
	@NotNull
	public final Sink _deprecated_delegate() {
		return delegate;
	}

	@Override
	public void close() throws IOException {
		delegate.close();
	}

	@JvmName(name = "delegate")
	@NotNull
	public final Sink delegate() {
		return delegate;
	}

	@Override
	public void flush() throws IOException {
		delegate.flush();
	}

	@Override
	@NotNull
	public Timeout timeout() {
		return delegate.timeout();
	}

	@Override
	@NotNull
	public String toString() {
		// Gives the subclass name with the wrapped sink, for example "CountingSink(buffer)" for a
		// subclass of that name.
		return getClass().getSimpleName() + '(' + delegate + ')';
	}

	@Override
	public void write(@NotNull Buffer source, long byteCount) throws IOException {
		Intrinsics.checkNotNullParameter(source, "source");
		delegate.write(source, byteCount);
	}
}
