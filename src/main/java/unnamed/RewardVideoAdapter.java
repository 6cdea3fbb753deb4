package unnamed;

import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

/**
 * Forwards the SDK's reward-video lifecycle events to an optional AdListener. Subclasses must
 * handle loading and errors themselves; the other seven events are passed through unchanged.
 */
public abstract class RewardVideoAdapter implements RewardVideoADListener {

    /**
     * Stays null after the no-argument constructor; each forwarding method then drops the event
     * silently.
     */
    public AdListener callback;

    @Override
    public abstract void onADLoad();

    @Override
    public abstract void onError(AdError error);

    public RewardVideoAdapter() {
    }

    public RewardVideoAdapter(AdListener callback) {
        this.callback = callback;
    }

    @Override
    public void onADClick() {
        if (callback != null) callback.onADClick();
    }

    @Override
    public void onADExpose() {
        if (callback != null) callback.onADExpose();
    }

    @Override
    public void onReward() {
        if (callback != null) callback.onReward();
    }

    @Override
    public void onADClose() {
        if (callback != null) callback.onADClose();
    }

    @Override
    public void onADShow() {
        if (callback != null) callback.onADShow();
    }

    @Override
    public void onVideoCached() {
        if (callback != null) callback.onVideoCached();
    }

    @Override
    public void onVideoComplete() {
        if (callback != null) callback.onVideoComplete();
    }
}
