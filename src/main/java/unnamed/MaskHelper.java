/*
 * Holds two pieces of wallpaper-page state: a static in-memory category Cache, and a preference
 * flag that lets the detail page's mask show only once.
 */
package unnamed;

import com.pelvivel.beauty.wallpaper.entity.WallpaperCategory;

import java.util.List;

/**
 * 壁纸页的缓存：最近一次成功取到的分类，分类请求失败时用它。
 */
public final class MaskHelper {
    public static final Cache cache = new Cache();
    private static final String MASK_SHOWN = "wallpaper_detail_mask_shown";

    /** 详情页的上滑引导只在第一次进入时显示 */
    public static boolean shouldShowMask() {
        if (SharedPrefUtils.getBoolean(MASK_SHOWN, false)) {
            return false;
        }
        // The flag is written as soon as true is returned, so a second call returns false even if
        // the mask was never drawn.
        SharedPrefUtils.putBoolean(MASK_SHOWN, true);
        return true;
    }

    public static final class Cache {
        private List<WallpaperCategory> categories;

        public List<WallpaperCategory> getCategories() {
            return categories;
        }

        public void put(List<WallpaperCategory> categories) {
            this.categories = categories;
        }
    }

    /** 引导蒙层显示过一次：记为已显示 */
    public static void show() {
        SharedPrefUtils.putBoolean(MASK_SHOWN, true);
    }
}
