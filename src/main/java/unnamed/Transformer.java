/*
 * Abstract mapping from one nullable object to a nullable result.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public abstract class Transformer {
    @Nullable
    public abstract Object transform(@Nullable Object obj);
}
