/*
 * Captures the first emitted value into holder.element, then throws AbortFlowException to end
 * collection. Whoever collects must catch it and then read holder.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Stores the emitted value and aborts collection by throwing.
 */
public final class ThrowingCollector implements FlowCollector {
    public final Ref.ObjectRef holder;

    public ThrowingCollector(Ref.ObjectRef holder) {
        this.holder = holder;
    }

    @Nullable
    @Override
    public Object emit(Object value, @NotNull Continuation continuation) {
        holder.element = value;
        // Storing happens before the throw, so the value is in place when the flow unwinds.
        throw new AbortFlowException();
    }

}
