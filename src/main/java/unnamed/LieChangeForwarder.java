package unnamed;

import com.pelvivel.beauty.wallpaper.adapter.MultiDetailAdapter;

import org.jetbrains.annotations.NotNull;

/**
 * Forwards selection changes from LieManager to the adapter; selecting passes true and deselecting
 * passes false for the same id.
 */
public final class LieChangeForwarder implements LieManager.LieChangeCallback {
    public final MultiDetailAdapter adapter;

    public LieChangeForwarder(MultiDetailAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onLieSelected(@NotNull String str) {
        ParamChecks.checkNotNull(str, "id");
        this.adapter.notifyLikeChanged(str, true);
    }

    @Override
    public void onLieDeselected(@NotNull String str) {
        ParamChecks.checkNotNull(str, "id");
        this.adapter.notifyLikeChanged(str, false);
    }
}
