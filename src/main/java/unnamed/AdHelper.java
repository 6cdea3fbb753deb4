/*
 * Matches an ad to a position by comparing the position text of its request. A null model or null
 * request params give false. TextUtils.equals treats two nulls as equal, so a null position
 * matches an ad whose position is null.
 */
package unnamed;

import android.text.TextUtils;

import com.adlib.model.AdInfoModel;

public final class AdHelper {
    private AdHelper() {
    }

    /** 该广告是否为 position 广告位的 */
    public static boolean isAdPosition(AdInfoModel model, String position) {
        return model != null && model.getAdRequestParams() != null
                && TextUtils.equals(model.getAdRequestParams().getAdPosition(), position);
    }
}
