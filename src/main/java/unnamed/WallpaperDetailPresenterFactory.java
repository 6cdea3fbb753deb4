/*
 * Dagger factory that builds a new WallpaperDetailPresenter on each get, taking the model and the
 * view from their providers.
 */
package unnamed;

import com.pelvivel.beauty.wallpaper.presenter.WallpaperDetailPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WallpaperDetailPresenterFactory implements Factory<WallpaperDetailPresenter> {
    /**
     * Supplies the first presenter constructor argument, the Model contract.
     */
    public final Provider<WallpaperDetailContract.Model> repositoryProvider;

    /**
     * Supplies the second presenter constructor argument, the View2 contract.
     */
    public final Provider<WallpaperDetailContract.View2> viewProvider;

    public WallpaperDetailPresenterFactory(Provider<WallpaperDetailContract.Model> repositoryProvider, Provider<WallpaperDetailContract.View2> viewProvider) {
        this.repositoryProvider = repositoryProvider;
        this.viewProvider = viewProvider;
    }

    public static WallpaperDetailPresenterFactory create(Provider<WallpaperDetailContract.Model> repositoryProvider, Provider<WallpaperDetailContract.View2> viewProvider) {
        return new WallpaperDetailPresenterFactory(repositoryProvider, viewProvider);
    }

    /**
     * Builds a presenter directly from ready instances without going through any provider.
     */
    public static WallpaperDetailPresenter newInstance(WallpaperDetailContract.Model repository,WallpaperDetailContract.View2 view) {
        return new WallpaperDetailPresenter(repository,view);
    }

    @Override
    public WallpaperDetailPresenter get() {
        // Each get asks the repository provider before the view provider and returns a new
        // presenter, so nothing is cached here.
        return newInstance(repositoryProvider.get(),viewProvider.get());
    }
}
