package unnamed;

/**
 * LikeManager's change callbacks under the names the detail adapter's forwarder uses (LikeManager registers them).
 */
public final class LieManager {
    public interface LieChangeCallback {
        void onLieSelected(String id);

        void onLieDeselected(String id);
    }
}
