/*
 * Injection contract for the wallpaper page and category list fragments; its builder takes the ad
 * module, app component and wallpaper view before build.
 */
package unnamed;

import com.pelvivel.beauty.wallpaper.ui.WallpaperInnerFragment;
import com.pelvivel.beauty.wallpaper.ui.WallpaperPageFragment;

/**
 * 壁纸页与分类列表页的注入组件（DaggerAdComponent 实现）。
 */
public interface WallpaperComponent {
    void inject(WallpaperInnerFragment fragment);

    void inject(WallpaperPageFragment fragment);

    interface Builder {
        Builder adModule(AdModule adModule);

        Builder appComponent(AppComponent appComponent);

        Builder view(WallpaperContract.WallpaperView view);

        /** The fragments hand themselves in under this name. */
        default Builder fragment(WallpaperContract.WallpaperView view) {
            // Delegates to view, so fragment and view are two ways to bind the same WallpaperView.
            return view(view);
        }

        WallpaperComponent build();
    }
}
