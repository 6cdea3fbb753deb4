/*
 * Reads MaskHelper.cache, filled by CategoriesObserver, so the default follows the last successful
 * category request; an empty list also gives null.
 */
package unnamed;

import com.pelvivel.beauty.wallpaper.entity.WallpaperCategory;

import java.util.List;

public final class CategoryConfig {
    /** 详情页未带分类时用的分类：壁纸页最近取到的第一个分类（没有则为 null） */
    public static String defaultCategoryCode() {
        List<WallpaperCategory> categories = MaskHelper.cache.getCategories();
        return categories == null || categories.isEmpty() ? null : categories.get(0).getTitleCode();
    }
}
