/*
 * Kotlin zero-argument function that does nothing and returns Unit, shared through a single
 * instance.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// 空操作的 Lambda
public final class InvokeVoidLambda extends Lambda implements Function0 {

    public static final InvokeVoidLambda INSTANCE = new InvokeVoidLambda();

    public InvokeVoidLambda() {
        // An arity of 0 matches Function0.
        super(0);
    }

    public final void invokeVoid() {
    }

    @Override
    public Object invoke() {
        invokeVoid();
        return Unit.INSTANCE;
    }
}
