/*
 * A FlowCollector that appends each emitted value, in emission order, to the collection given at
 * construction. The caller keeps that collection and reads it after collection ends.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Adds every emitted value to the collection.
 */
public final class CollectToList implements FlowCollector {
    public final Collection collection;

    public CollectToList(Collection collection) {
        this.collection = collection;
    }

    @Override
    @Nullable
    public Object emit(Object value, @NotNull Continuation continuation) {
        collection.add(value);
        // Returning Unit rather than a suspension marker means emit finishes at once.
        return Unit.INSTANCE;
    }
}
