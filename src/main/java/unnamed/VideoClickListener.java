/*
 * Click listener bound to one adapter and one video at construction. The adapter's item click
 * callback is fetched on each click rather than stored, so a callback set or replaced later is
 * still used; when it is null the click is ignored.
 */
package unnamed;

import android.view.View;

import com.pelvivel.beauty.wallpaper.adapter.WallpaperVideoAdapter;
import com.pelvivel.beauty.wallpaper.entity.WallpaperVideo;

/**
 * A click on a video page or its "use" button goes to the adapter's item click callback, if one is set.
 */
public final class VideoClickListener implements View.OnClickListener {
    public final WallpaperVideoAdapter adapter;
    public final WallpaperVideo video;

    public VideoClickListener(WallpaperVideoAdapter adapter, WallpaperVideo video) {
        this.adapter = adapter;
        this.video = video;
    }

    @Override
    public void onClick(View v) {
        ItemClickCallback<WallpaperVideo> callback = adapter.getItemClickListener();
        if (callback != null) {
            callback.onItemClick(video);
        }
    }
}
