/*
 * Keeps two process-wide maps. put stores the latest config per position, onShown counts displays,
 * and canShow combines both. Counts start at zero in each process, and nothing in this class
 * clears them.
 */
package unnamed;

import com.pelvivel.beauty.ad.bean.AdConfigEntity;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 广告位配置缓存（取自服务器的最近一次配置），以及本次运行中各广告位已展示的次数。
 */
public class AdPositionCache {
    private static final Map<String, AdConfigEntity.AdListBean> CONFIGS = new ConcurrentHashMap<>();
    private static final Map<String, Integer> SHOWN = new ConcurrentHashMap<>();

    public static AdConfigEntity.AdListBean get(String position) {
        return position == null ? null : CONFIGS.get(position);
    }

    public static void put(AdConfigEntity.AdListBean bean) {
        // The position must be non-null because ConcurrentHashMap rejects null keys. A later bean
        // for the same position replaces the earlier one.
        CONFIGS.put(bean.getAdPosition(), bean);
    }

    public static void onShown(String position) {
        SHOWN.merge(position, 1, Integer::sum);
    }

    /**
     * 开关打开，且频次（本次运行中最多展示的次数，0 为不限）未用完时才展示。
     */
    public static boolean canShow(String position) {
        AdConfigEntity.AdListBean bean = get(position);
        if (bean == null || !bean.isOpen()) {
            return false;
        }
        // Example: frequency 3 with two displays counted gives 2 < 3, so the ad shows. After the
        // third onShown the check is 3 < 3, so it no longer shows.
        return bean.getFrequency() <= 0 || SHOWN.getOrDefault(position, 0) < bean.getFrequency();
    }
}
