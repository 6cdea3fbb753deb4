/*
 * Tab-selection listener that moves a fragment's ViewPager2 to the chosen page. It looks up the
 * pager from the fragment's view on each call. The fragment must have a created view when a tab is
 * selected, or the lookup fails.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.pelvivel.beauty.wallpaper.R;
import com.pelvivel.beauty.wallpaper.ui.WallpaperPageFragment;

import kotlin.jvm.internal.Intrinsics;

public final class WallpaperPageSwitcher implements PageTabAdapter.OnPageSelectedListener {
   public final WallpaperPageFragment fragment;

   @Override
   public final void onPageSelected(int position) {
      ViewPager2 pager = (ViewPager2)this.fragment.getView().findViewById(R.id.viewPager);
      Intrinsics.checkNotNullExpressionValue(pager, "viewPager");
      // Uses the default smooth scroll; the position is passed through without a bounds check.
      pager.setCurrentItem(position);
   }

   public WallpaperPageSwitcher(WallpaperPageFragment fragment) {
      this.fragment = fragment;
   }
}
