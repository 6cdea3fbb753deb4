package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 协程挂起函数中的状态机
 */
public final class SuspendStateMachine5 extends iea {
    public Object result;
    public int label;
    public Object spilled1;
    public Object spilled2;
    public Object spilled3;
    public Object spilled4;
    public Object spilled5;
    public Object spilled6;
    public Object spilled7;

    public final swa owner;

    public SuspendStateMachine5(swa owner, Mda continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the top bit flags a resumed call while the low bits keep the state number, hence
        // OR rather than assignment.
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, this);
    }
}
