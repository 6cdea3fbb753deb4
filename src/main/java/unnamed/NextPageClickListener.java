/*
 * On click, advances the wallpaper detail pager to the next page. It then stops the Lottie
 * animation, hides the mask layout and tells the activity the mask is closed.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvivel.beauty.wallpaper.R;
import com.pelvivel.beauty.wallpaper.ui.detail.WallpaperDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NextPageClickListener implements View.OnClickListener {
    public final WallpaperDetailActivity activity;

    public NextPageClickListener(WallpaperDetailActivity wallpaperDetailActivity) {
        this.activity = wallpaperDetailActivity;
    }

    @Override
    public final void onClick(View it) {
        ViewPager2 viewPager = (ViewPager2) this.activity.findViewById(R.id.viewPager);
        Intrinsics.checkExpressionValueIsNotNull(viewPager, "viewPager");
        // Example: with 5 items, page 3 moves to 4 but page 4 stays. With no items the bound is
        // -1, so nothing moves.
        if (viewPager.getCurrentItem() < this.activity.getAdapter().getData().size() - 1) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
        }
        ((LottieAnimationView) this.activity.findViewById(R.id.lottieView)).cancelAnimation();
        View maskLayout = this.activity.getMaskLayout();
        // A missing mask layout throws a NullPointerException, so afterCloseMask is not reached.
        if (maskLayout != null) {
            maskLayout.setVisibility(View.GONE);
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
        this.activity.afterCloseMask();
    }
}
