package unnamed;

import com.pelvivel.beauty.db.dao.WallpaperEntityDao;
import com.pelvivel.beauty.db.entity.wallpaper.WallpaperEntity;

import java.util.Collections;
import java.util.List;

/**
 * Local wallpaper data. getWallpapers: the user's own wallpapers on this device, those liked, newest first.
 */
public final class WallpaperDataSource {
    public static final WallpaperDataSource instance = new WallpaperDataSource();

    public List<WallpaperEntity> getWallpapers() {
        if (WallpaperStore.wallpaperDao == null) {
            return Collections.emptyList();
        }
        return WallpaperStore.wallpaperDao.queryBuilder().where(WallpaperEntityDao.Properties.Liked.eq(1))
                .orderDesc(WallpaperEntityDao.Properties.CreateTime).list();
    }
}
