/*
 * Builder and component in one object. The setters store non-null parts, build() checks that all
 * three were set and returns the same instance, and inject() gives the fragment a new presenter on
 * each call.
 */
package unnamed;

import com.pelvivel.beauty.wallpaper.ui.image.WallpaperImageDetailFragment;
import com.pelvivel.beauty.wallpaper.ui.image.mvp.ImageDetailModel;
import com.pelvivel.beauty.wallpaper.ui.image.mvp.WallpaperImageDetailPresenter;

import dagger.internal.Preconditions;

/**
 * The image detail screen's component (dagger's generated builder written out): injects a presenter over a new
 * ImageDetailModel and the screen.
 */
public final class ImageDetailComponentBuilder {
    private AdModule adModule;
    private AppComponent appComponent;
    private ImageDetailContract.View view;

    public static ImageDetailComponentBuilder builder() {
        return new ImageDetailComponentBuilder();
    }

    public ImageDetailComponentBuilder adModule(AdModule adModule) {
        // checkNotNull throws at once on a null argument, so a missing part shows up here rather
        // than at injection.
        this.adModule = Preconditions.checkNotNull(adModule);
        return this;
    }

    public ImageDetailComponentBuilder appComponent(AppComponent appComponent) {
        this.appComponent = Preconditions.checkNotNull(appComponent);
        return this;
    }

    public ImageDetailComponentBuilder view(ImageDetailContract.View view) {
        this.view = Preconditions.checkNotNull(view);
        return this;
    }

    /**
     * Throws IllegalStateException naming the first missing type, checked in this order.
     */
    public ImageDetailComponentBuilder build() {
        Preconditions.checkBuilderRequirement(adModule, AdModule.class);
        Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
        Preconditions.checkBuilderRequirement(view, ImageDetailContract.View.class);
        return this;
    }

    /**
     * Each call builds a fresh model from the app's repository manager, so two injected fragments
     * share no presenter.
     */
    public void inject(WallpaperImageDetailFragment fragment) {
        BaseFragmentInjector.injectPresenter(fragment, new WallpaperImageDetailPresenter(
                new ImageDetailModel(appComponent.repositoryManager()), view));
    }
}
