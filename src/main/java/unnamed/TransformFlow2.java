package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Flow that passes each upstream value to transform through a TransformCollector.
 */
public final class TransformFlow2 implements Flow {
    public final Flow upstream;
    public final Function2 transform;

    public TransformFlow2(Flow upstream, Function2 transform) {
        this.upstream = upstream;
        this.transform = transform;
    }

    @Override
    @Nullable
    public Object collect(@NotNull ValueEmitter collector, @NotNull Continuation $completion) {
        // The result of collect is the upstream collect result, passed through.
        return this.upstream.collect(new TransformCollector(collector, this), $completion);
    }

    @Nullable
    public Object collectTransformed(@NotNull ValueEmitter $receiver, @NotNull Continuation $completion) {
        CoroutineProbe.mark(4);
        new TransformContinuation(this, $completion);
        CoroutineProbe.mark(5);
        Flow $receiver$iv = this.upstream;
        TransformCollector collector$iv = new TransformCollector($receiver, this);
        CoroutineProbe.mark(0);
        $receiver$iv.collect(collector$iv, $completion);
        CoroutineProbe.mark(2);
        CoroutineProbe.mark(1);
        return Unit.INSTANCE;
    }
}
