package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Adapts a SelectClauseOwner to SelectClauseRegistrar by passing each registration unchanged to
 * the static helper.
 */
public final class DelegatingSelectClause implements SelectClauseRegistrar {

    public final SelectClauseOwner delegate;

    public DelegatingSelectClause(SelectClauseOwner owner) {
        this.delegate = owner;
    }

    @Override
    public void register(@NotNull SelectHandle select, Object param, @NotNull TwoArgFunction block) {
        SelectClauseOwner.register(delegate, select, param, block);
    }
}
