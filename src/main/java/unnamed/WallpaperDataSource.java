/*
 * Supplies wallpaper lists from two places: getVideos builds a fixed sample list in memory from
 * TITLES and the video host, and getWallpapers queries the greenDAO wallpaper table through
 * WallpaperStore.wallpaperDao. Nothing is cached; every call builds or queries anew.
 */
package unnamed;

import com.pelvivel.base.network.http.ApiManage;
import com.pelvivel.beauty.db.dao.WallpaperEntityDao;
import com.pelvivel.beauty.db.entity.wallpaper.WallpaperEntity;
import com.pelvivel.beauty.wallpaper.entity.WallpaperVideo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 本地的示例视频壁纸列表（视频首页与图片详情的数据）；封面和视频文件放在视频服务器上（ApiManage.getVideoURL()）。
 * getWallpapers: the user's own wallpapers on this device, those liked, newest first.
 */
public final class WallpaperDataSource {
    public static final WallpaperDataSource instance = new WallpaperDataSource();
    private static final String[] TITLES = {"星空", "海浪", "极光", "雨夜", "萤火", "云海"};

    public static List<WallpaperVideo> videos() {
        return instance.getVideos();
    }

    /** 每三个里第三个需要解锁 */
    public List<WallpaperVideo> getVideos() {
        // The host is joined to the paths with no separator, so it must end with a slash.
        String host = ApiManage.getVideoURL();
        List<WallpaperVideo> videos = new ArrayList<>();
        for (int i = 0; i < TITLES.length; i++) {
            WallpaperVideo video = new WallpaperVideo();
            // Ids run from video_1 to video_6, and url and cover both use the id as the name
            // parameter.
            video.setId("video_" + (i + 1));
            video.setTitle(TITLES[i]);
            video.setUrl(host + "wallpaper/video?name=" + video.getId());
            video.setCover(host + "wallpaper/image?name=" + video.getId());
            // i % 3 == 2 holds for i = 2 and i = 5, so video_3 and video_6 are locked.
            video.setLock(i % 3 == 2);
            videos.add(video);
        }
        return videos;
    }

    public List<WallpaperEntity> getWallpapers() {
        // Until the DAO is set, an immutable empty list is returned instead of running a query.
        if (WallpaperStore.wallpaperDao == null) {
            return Collections.emptyList();
        }
        return WallpaperStore.wallpaperDao.queryBuilder().where(WallpaperEntityDao.Properties.Liked.eq(1))
                .orderDesc(WallpaperEntityDao.Properties.CreateTime).list();
    }
}
