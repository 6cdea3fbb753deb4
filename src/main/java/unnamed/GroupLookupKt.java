/*
 * Fetches a regex match group by name from a group collection, and throws when that collection
 * offers no named access.
 */
package unnamed;

import kotlin.text.MatchGroup;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchGroupCollection;
import kotlin.text.MatchNamedGroupCollection;

import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GroupLookupKt {
    @SinceKotlin(version = "1.2")
    @Nullable
    public static final MatchGroup getByName(@NotNull MatchGroupCollection groupHolder, @NotNull String name) {
        Intrinsics.checkNotNullParameter(groupHolder, "$this$get");
        Intrinsics.checkNotNullParameter(name, "name");
        MatchGroup matchGroup = null;
        // Only a MatchNamedGroupCollection supports names; any other type leads to the exception
        // below rather than to a null result.
        MatchNamedGroupCollection groupMap = groupHolder instanceof MatchNamedGroupCollection ? (MatchNamedGroupCollection) groupHolder : null;
        if (groupMap != null) {
            // Null is returned only when the collection itself yields null for this name.
            matchGroup = groupMap.get(name);
        } else {
            throw new UnsupportedOperationException("Retrieving groups by name is not supported on this platform.");
        }
        return matchGroup;
    }
}
