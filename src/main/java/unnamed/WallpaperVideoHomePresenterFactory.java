/*
 * Dagger factory for WallpaperVideoHomePresenter. create wraps a view provider and a model
 * provider, and get pulls one of each and builds the presenter through newInstance. newInstance
 * can also be called directly with ready instances.
 */
package unnamed;

import com.pelvivel.beauty.wallpaper.ui.video.home.mvp.WallpaperVideoHomePresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WallpaperVideoHomePresenterFactory implements Factory<WallpaperVideoHomePresenter> {
  public final Provider<WallpaperVideoHomeContract.ViewContract> viewProvider;

  public final Provider<WallpaperVideoHomeContract.ModelContract> modelProvider;

  public WallpaperVideoHomePresenterFactory(Provider<WallpaperVideoHomeContract.ViewContract> viewProvider,
      Provider<WallpaperVideoHomeContract.ModelContract> modelProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public WallpaperVideoHomePresenter get() {
    // Both providers are queried on every get(), and each call builds a new presenter; nothing is
    // cached here.
    return newInstance(viewProvider.get(), modelProvider.get());
  }

  public static WallpaperVideoHomePresenterFactory create(
      Provider<WallpaperVideoHomeContract.ViewContract> viewProvider,
      Provider<WallpaperVideoHomeContract.ModelContract> modelProvider) {
    return new WallpaperVideoHomePresenterFactory(viewProvider, modelProvider);
  }

  public static WallpaperVideoHomePresenter newInstance(WallpaperVideoHomeContract.ViewContract view,
      WallpaperVideoHomeContract.ModelContract model) {
    return new WallpaperVideoHomePresenter(view, model);
  }
}
