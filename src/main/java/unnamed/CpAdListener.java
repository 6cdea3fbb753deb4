/*
 * Only onAdStatus must be implemented; onResult and onAdShow forward their arguments to it
 * unchanged, so a lambda implementing it answers to all three names.
 */
package unnamed;

import com.pelvivel.beauty.ad.bean.SpreadingParameter;

/**
 * Whether a position's ad is to be shown, reported under the three names its callers use.
 */
public interface CpAdListener {
    void onAdStatus(String adPosition, SpreadingParameter extra, boolean show);

    default void onResult(String adPosition, SpreadingParameter extra, boolean show) {
        onAdStatus(adPosition, extra, show);
    }

    default void onAdShow(String adPosition, SpreadingParameter extra, boolean show) {
        onAdStatus(adPosition, extra, show);
    }
}
