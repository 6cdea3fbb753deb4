package unnamed;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatImageView;

import com.pelvivel.beauty.wallpaper.adapter.MultiPaperAdapter;
import com.pelvivel.beauty.wallpaper.entity.BiTextEntity;
import com.pelvivel.beauty.wallpaper.entity.MultiPaperEntity;
import com.pelvivel.beauty.wallpaper.entity.WallpaperImage;
import com.pelvivel.beauty.wallpaper.ui.WallpaperInnerFragment;
import com.pelvivel.beauty.wallpaper.ui.detail.WallpaperDetailActivity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class PaperClickListener implements MultiPaperAdapter.OnImageClickListener {
    public final WallpaperInnerFragment fragment;

    public PaperClickListener(WallpaperInnerFragment wallpaperInnerFragment) {
        this.fragment = wallpaperInnerFragment;
    }

    @Override
    public void onCoverLoaded(int position, @NotNull AppCompatImageView iv) {
        KotlinIntrinsics.checkNotNullParameter(iv, "image");
        if (!ClickGuard.isFastClick(800L)) {
            int i = position;
            if (i >= 0) {
                if (i <= this.fragment.getMultiPaperAdapter().getData().size() - 1) {
                    MultiPaperEntity entity = this.fragment.getMultiPaperAdapter().getItem(position);
                    if (entity.getItemType() != 1001) {
                        ImageUrlResolver imageUrlResolver = ImageUrlResolver.instance;
                        WallpaperImage paper = entity.getPaper();
                        String realImg = imageUrlResolver.resolve(paper != null ? paper.getImageUrl() : null);
                        StatsReporter.INSTANCE.reportClick(StatsReporter.Page.WALLPAPER.getValue(), StatsReporter.INSTANCE.format(StatsReporter.Param.WALLPAPER_IMAGE.getValue(), realImg), StatsReporter.Event.CLICK_WALLPAPER.getValue());
                        Intent intent = new Intent(this.fragment.getContext(), WallpaperDetailActivity.class);
                        Bundle data = new Bundle();
                        List<WallpaperImage> wallpaperImageList = this.fragment.getMultiPaperAdapter().getDataWithoutAd();
                        int realPosition = this.fragment.getMultiPaperAdapter().getRealPosition(position);
                        WallpaperCache.instance.put(wallpaperImageList);
                        if (this.fragment.getMultiPaperAdapter().getBiText() != null) {
                            BiTextEntity biText = this.fragment.getMultiPaperAdapter().getBiText();
                            if (biText != null) {
                                data.putSerializable("biText", biText);
                            } else {
                                KotlinIntrinsics.throwNpe();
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
