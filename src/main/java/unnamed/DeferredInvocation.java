package unnamed;

/**
 * Reads the source only when invoked, not at construction. So each invocation dispatches whatever
 * the provider returns at that moment.
 */
public final class DeferredInvocation extends LambdaBase implements NoArgFunction {

    public final SourceProvider source;

    public final StepDispatcher sink;

    public final Object data;

    public final PairFunction callback;

    @Override
    public Object invoke() {
        invokeDeferred();
        return VoidResult.INSTANCE;
    }

    public final void invokeDeferred() {
        Object a = this.source.getSource();
        this.sink.dispatch(a, this.data, this.callback);
    }

    public DeferredInvocation(SourceProvider source, StepDispatcher sink, Object obj, PairFunction callback) {
        // Arity 0: this function takes no arguments.
        super(0);
        this.source = source;
        this.sink = sink;
        this.data = obj;
        this.callback = callback;
    }
}
