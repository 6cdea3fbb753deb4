/*
 * Plain holder registered through LikeManager.registerObserver. uniqueId may be null, since
 * addLike and removeLike pass their argument on unchecked.
 */
package unnamed;

import com.pelvivel.beauty.wallpaper.adapter.MultiPaperAdapter;

/**
 * 点赞变化转给壁纸列表，刷新那一项的点赞图标。
 */
public final class LikeChangeObserver {
    public final MultiPaperAdapter adapter;

    public LikeChangeObserver(MultiPaperAdapter adapter) {
        this.adapter = adapter;
    }

    public void onLikeChanged(String uniqueId, boolean liked) {
        adapter.notifyLikeChanged(uniqueId, liked);
    }
}
