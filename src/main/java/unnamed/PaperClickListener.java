/*
 * Opens the wallpaper detail screen when a grid item in a WallpaperInnerFragment is tapped. After
 * a debounce and a range check it skips adverts, reports a click statistic, puts the ad-free
 * wallpaper list into WallpaperCache and starts the detail activity with the index, category and
 * paging values in a Bundle. The adapter, category and pagination are read from the fragment at
 * tap time.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatImageView;

import com.pelvivel.beauty.wallpaper.adapter.MultiPaperAdapter;
import com.pelvivel.beauty.wallpaper.entity.BiTextEntity;
import com.pelvivel.beauty.wallpaper.entity.MultiPaperEntity;
import com.pelvivel.beauty.wallpaper.entity.WallpaperImage;
import com.pelvivel.beauty.wallpaper.ui.WallpaperInnerFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PaperClickListener implements MultiPaperAdapter.OnImageClickListener {
    public final WallpaperInnerFragment fragment;

    public PaperClickListener(WallpaperInnerFragment wallpaperInnerFragment) {
        this.fragment = wallpaperInnerFragment;
    }

    @Override
    public void onCoverLoaded(int position, @NotNull AppCompatImageView iv) {
        Intrinsics.checkNotNullParameter(iv, "image");
        // A tap that FastClickGuard judges too fast for the 800 ms window is dropped.
        if (!FastClickGuard.isFastClick(800L)) {
            if (position >= 0) {
                // Valid positions run from 0 to size - 1; with 10 items, position 10 or -1 does
                // nothing.
                if (position <= this.fragment.getMultiPaperAdapter().getData().size() - 1) {
                    MultiPaperEntity entity = this.fragment.getMultiPaperAdapter().getItem(position);
                    // Advert entries report no click and open nothing.
                    if (entity.getItemType() != MultiPaperEntity.ADVERT) {
                        WallpaperImage paper = entity.getPaper();
                        // A null paper sends a null URL to ImageUrlResolver instead of skipping
                        // the report.
                        String realImg = ImageUrlResolver.resolve(paper != null ? paper.getImageUrl() : null);
                        StatsReporter.INSTANCE.reportClick(StatsReporter.PermissionTexts.INSTANCE.getWallpaperLabel(), StatsReporter.INSTANCE.format(StatsReporter.WallpaperKeys.INSTANCE.getBizhiKey(), realImg), StatsReporter.ClickEventNames.INSTANCE.getClickWallpaper());
                        // The class is named by a string, so the compiler does not check it.
                        Intent intent = new Intent().setClassName(this.fragment.requireContext(), "com.pelvivel.beauty.wallpaper.ui.detail.WallpaperDetailActivity");
                        Bundle data = new Bundle();
                        List<WallpaperImage> wallpaperImageList = this.fragment.getMultiPaperAdapter().getDataWithoutAd();
                        // currentIndex is mapped through getRealPosition instead of using the raw
                        // adapter position, to pair with the list from getDataWithoutAd.
                        int realPosition = this.fragment.getMultiPaperAdapter().getRealPosition(position);
                        WallpaperCache.instance.put(wallpaperImageList);
                        // biText is added only when present; the second getBiText call is checked
                        // again and throws if it returns null.
                        if (this.fragment.getMultiPaperAdapter().getBiText() != null) {
                            BiTextEntity biText = this.fragment.getMultiPaperAdapter().getBiText();
                            if (biText != null) {
                                data.putSerializable("biText", biText);
                            } else {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                        }
                        data.putInt("currentIndex", realPosition);
                        data.putString("category_code", this.fragment.getCategoryId());
                        data.putInt("page", this.fragment.getPagination().getPage());
                        data.putInt("pageSize", this.fragment.getPagination().getPageSize());
                        intent.putExtras(data);
                        this.fragment.startActivity(intent);
                    }
                }
            }
        }
    }
}
