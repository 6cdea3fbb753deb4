package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Lets the operation go ahead only while the condition holds.
 */
public final class ConditionalJobNode extends ScopeNode.ScopeNodeBase {
    public final Function0 condition;
    public final ScopeNode parentJob;

    /**
     * The predicate is stored and evaluated later, not at construction.
     */
    public ConditionalJobNode(Function0 predicate1, ScopeNode job, ScopeNode delegate) {
        super(delegate);
        this.condition = predicate1;
        this.parentJob = job;
    }

    @Override
    @Nullable
    public Object prepare(@NotNull ScopeNode affected) {
        // The predicate is evaluated on every prepare. null lets the operation go on, and the
        // conditionFalse marker refuses it.
        return ((Boolean) this.condition.invoke()).booleanValue() ? (Object) null : (Object) ScopeUtils.conditionFalse();

    }
}
