package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Each value goes to the owner's transformer with the downstream emitter, so the transformer
 * decides what, if anything, reaches downstream.
 */
public final class ChainedFlowCollector implements ValueEmitter {
    public final ValueEmitter downstream;
    public final FlowTransform2 owner;

    public ChainedFlowCollector(ValueEmitter downstream, FlowTransform2 owner) {
        this.downstream = downstream;
        this.owner = owner;
    }

    @Override
    @Nullable
    public Object emitValue(Object value, @NotNull Mda continuation) {
        return this.owner.transformer.transform(this.downstream, value, continuation);
    }

    /**
     * Passes the same arguments as emitValue; the probe marks do not change what the transformer
     * receives.
     */
    @Nullable
    public Object emitValueInline(Object value, @NotNull Mda continuation) {
        CoroutineProbe.mark(4);
        new ChainedEmitContinuation(this, continuation);
        CoroutineProbe.mark(5);
        return this.owner.transformer.transform(this.downstream, value, continuation);
    }
}
