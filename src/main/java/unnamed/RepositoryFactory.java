/*
 * Returns a context-backed Repository when given a Context, otherwise a new default one, on each
 * call.
 */
package unnamed;

import android.content.Context;

public class RepositoryFactory {
    public static Repository create(Context context) {
        return new ContextRepository(context);
    }

    public static Repository create() {
        return new DefaultRepository();
    }
}
