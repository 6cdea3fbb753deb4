package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AffectedEffect extends ScopeNode.ScopeNodeBase {
    public final ScopeNode node;
    public final ScopeState state;

    /**
     * The second node goes to the base class; the first is kept as node.
     */
    public AffectedEffect(ScopeNode scopeNode, ScopeNode scopeNode2, ScopeState scopeState) {
        super(scopeNode2);
        node = scopeNode;
        state = scopeState;
    }

    /**
     * Ignores its argument and node; only state decides the result.
     */
    @Override // unnamed.ScopeNode.ScopeNodeBase
    @Nullable
    public Object resolve(@NotNull ScopeNode scopeNode) {
        KotlinIntrinsics.checkParameterIsNotNull(scopeNode, "affected");
        // Null means the state is satisfied; otherwise the false condition is returned.
        if (state.isSatisfied()) {
            return null;
        }
        return ScopeUtils.conditionFalse();
    }
}
