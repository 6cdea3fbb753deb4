/*
 * Requests an ad for a named position and reports the outcome to a CpAdListener. The AdModel
 * request runs only when ads are enabled, the network is available and the position has a cached
 * entry; otherwise the listener gets onResult(posName, null, false) at once.
 */
package unnamed;

import com.pelvivel.beauty.ad.mvp.model.AdModel;

/**
 * 广告加载类
 */
public class AdLoader {

    public static final String TAG = "rC";

    public static String getTag() {
        return TAG;
    }

    public static void requestAd(String posName, final CpAdListener listener) {
        // A null listener returns before any logging or request.
        if (listener == null) {
            return;
        }
        Logger.debug(TAG, "!--->CpAd:" + posName + ", " + AdPositionCache.get(posName));
        if (ChannelUtils.isAdEnabled() && NetworkChecker.isNetworkAvailable()
                && AdPositionCache.get(posName) != null) {
            Logger.debug(TAG, "!--->CpAd:" + posName + ", 广告存在，准备请求");
            AdModel m = new AdModel(null);
            m.frequencyAd(posName, null, new DelegatingAdListener(posName, listener) );
        } else {
            Logger.debug(TAG, "!--->CpAd:" + posName + ", 广告开关没有开  |  没有网络  |   没有广告位");
            listener.onResult(posName, null, false);
        }
    }

}
