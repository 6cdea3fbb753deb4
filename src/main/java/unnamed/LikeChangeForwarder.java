/*
 * Bridges LikeManager's Kotlin callback to MultiDetailAdapter. Both methods check that the id is
 * non-null, as Kotlin's own null checks do, and throw on null before touching the adapter.
 */
package unnamed;

import com.pelvivel.beauty.wallpaper.adapter.MultiDetailAdapter;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Forwards selection changes from LikeManager to the adapter; selecting passes true and deselecting
 * passes false for the same id.
 */
public final class LikeChangeForwarder implements LikeManager.LikeChangeCallback {
    public final MultiDetailAdapter adapter;

    public LikeChangeForwarder(MultiDetailAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onLikeSelected(@NotNull String str) {
        // Throws on null, naming the parameter 'id'; LikeManager calls this only with non-null
        // ids.
        Intrinsics.checkNotNullParameter(str, "id");
        this.adapter.notifyLikeChanged(str, true);
    }

    @Override
    public void onLikeDeselected(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "id");
        this.adapter.notifyLikeChanged(str, false);
    }
}
