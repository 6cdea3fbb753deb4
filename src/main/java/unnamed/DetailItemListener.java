/*
 * Reacts when the detail adapter reports that an item has changed. It returns true only when the
 * position equals the activity's fromIndex, and in that case it also asks the activity to try its
 * trigger for that position. Every call logs the result.
 */
package unnamed;

import com.agile.frame.activity.BaseActivity;
import com.pelvivel.beauty.wallpaper.adapter.MultiDetailAdapter;
import com.pelvivel.beauty.wallpaper.ui.detail.WallpaperDetailActivity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DetailItemListener implements MultiDetailAdapter.OnItemChangedListener {
    public final WallpaperDetailActivity detailActivity;

    public DetailItemListener(WallpaperDetailActivity activity) {
        this.detailActivity = activity;
    }

    @Override
    public boolean onItemChanged(@NotNull MultiDetailAdapter.ViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        boolean selected = position == this.detailActivity.getFromIndex();
        Logger.d(((BaseActivity) this.detailActivity).TAG, "item changed: " + selected);
        if (selected) {
            this.detailActivity.tryToTrigger(position);
        }
        return selected;
    }
}
