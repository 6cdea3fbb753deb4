package unnamed;

import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GroupLookupKt {
    @SinceKotlin(version = "1.2")
    @Nullable
    public static final MatchGroup getByName(@NotNull GroupHolder groupHolder, @NotNull String str) {
        KotlinIntrinsics.checkNotNullParameter(groupHolder, "$this$get");
        KotlinIntrinsics.checkNotNullParameter(str, "name");
        MatchGroup matchGroup = null;
        GroupMap groupMap = groupHolder instanceof GroupMap ? (GroupMap) groupHolder : null;
        if (groupMap != null) {
            matchGroup = groupMap.get(str);
        } else {
            throw new UnsupportedOperationException("Retrieving groups by name is not supported on this platform.");
        }
        return matchGroup;
    }
}
