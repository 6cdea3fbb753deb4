/*
 * Dagger module that supplies ImagePageModel wherever WallpaperContract.ImagePageContract is
 * injected, with no factory code of its own.
 */
package unnamed;

import com.pelvivel.beauty.wallpaper.contract.ImagePageModel;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public abstract class WallpaperModule {
    @Binds
    @NotNull
    public abstract WallpaperContract.ImagePageContract bindImagePageModel(@NotNull ImagePageModel model);
}
