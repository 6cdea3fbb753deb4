/*
 * Passes a list of images between screens through one static field: put stores the caller's list
 * itself, not a copy, and getList returns it, or null before any put or after clear.
 */
package unnamed;

import com.pelvivel.beauty.wallpaper.entity.WallpaperImage;

import java.util.List;

/**
 * 列表交给详情页的壁纸（列表数据过大，不经 Intent 传）。
 */
public final class WallpaperCache {
    public static final WallpaperCache instance = new WallpaperCache();
    private static List<WallpaperImage> list;

    public void put(List<WallpaperImage> images) {
        list = images;
    }

    public static List<WallpaperImage> getList() {
        return list;
    }

    public static void clear() {
        list = null;
    }
}
