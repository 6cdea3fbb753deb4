/*
 * Callbacks for ad lifecycle events: clicks, closing, exposure, rewards and video caching and
 * completion.
 */
package unnamed;

public interface AdListener {
    void onADClick();

    void onADClose();

    void onADExpose();

    void onADShow();

    void onReward();

    void onVideoCached();

    void onVideoComplete();
}
