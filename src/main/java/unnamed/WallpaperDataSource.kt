package unnamed

import com.pelvivel.beauty.db.dao.WallpaperEntityDao
import com.pelvivel.beauty.db.entity.wallpaper.WallpaperEntity

/**
 * The user's own wallpapers kept on this device: those liked, newest first (from the database).
 */
class WallpaperDataSource {

    fun getWallpapers(): List<WallpaperEntity> = WallpaperStore.wallpaperDao?.queryBuilder()
        ?.where(WallpaperEntityDao.Properties.Liked.eq(1))
        ?.orderDesc(WallpaperEntityDao.Properties.CreateTime)?.list() ?: emptyList()

    companion object {
        val instance = WallpaperDataSource()
    }
}
