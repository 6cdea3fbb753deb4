/*
 * Injection contract for the video wallpaper home fragment: the builder takes the view, ad module
 * and app component, and build returns the component that injects the fragment.
 */
package unnamed;

import com.pelvivel.beauty.wallpaper.ui.video.home.WallpaperVideoHomeFragment;

/**
 * 视频壁纸首页的注入组件（WallpaperVideoHomeComponent 实现）。
 */
public interface VideoHomeComponent {
    void inject(WallpaperVideoHomeFragment fragment);

    interface Builder {
        Builder view(WallpaperContracts.ModelContract view);

        Builder adModule(AdModule adModule);

        Builder appComponent(AppComponent appComponent);

        VideoHomeComponent build();
    }
}
