package unnamed;

import com.pelvivel.beauty.wallpaper.entity.WallpaperCategory;

import java.util.List;

/**
 * 壁纸页的缓存：最近一次成功取到的分类，分类请求失败时用它。
 */
public final class MaskHelper {
    public static final Cache cache = new Cache();

    public static final class Cache {
        private List<WallpaperCategory> categories;

        public List<WallpaperCategory> getCategories() {
            return categories;
        }

        public void put(List<WallpaperCategory> categories) {
            this.categories = categories;
        }
    }
}
