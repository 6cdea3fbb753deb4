package unnamed;

import com.pelvivel.beauty.ad.bean.AdConfigEntity;

/**
 * AdPositionCache under the name the detail page uses.
 */
public class AdConfigHelper extends AdPositionCache {
    public static AdConfigEntity.AdListBean getAdConfig(String position) {
        return get(position);
    }
}
