/*
 * Dagger members injector for WallpaperPageFragment, built from two providers. Each injectMembers
 * call takes one value from each provider. It writes the wallpaper presenter through
 * BaseFragmentInjector, and the ad presenter directly into the fragment's public adPresenter
 * field. Calling injectMembers again replaces both fields with new provider results.
 */
package unnamed;

import com.pelvivel.beauty.ad.mvp.presenter.AdPresenter;
import com.pelvivel.beauty.wallpaper.presenter.WallpaperImagePagePresenter;
import com.pelvivel.beauty.wallpaper.ui.WallpaperPageFragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class WallpaperPageFragmentMembersInjector implements MembersInjector<WallpaperPageFragment> {
  public final Provider<WallpaperImagePagePresenter> wallpaperPresenterProvider;

  public final Provider<AdPresenter> adPresenterProvider;

  public WallpaperPageFragmentMembersInjector(Provider<WallpaperImagePagePresenter> wallpaperPresenterProvider,
      Provider<AdPresenter> adPresenterProvider) {
    this.wallpaperPresenterProvider = wallpaperPresenterProvider;
    this.adPresenterProvider = adPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor and keeps both providers for later
   * injections.
   */
  public static MembersInjector<WallpaperPageFragment> create(
      Provider<WallpaperImagePagePresenter> wallpaperPresenterProvider,
      Provider<AdPresenter> adPresenterProvider) {
    return new WallpaperPageFragmentMembersInjector(wallpaperPresenterProvider, adPresenterProvider);
  }

  @Override
  public void injectMembers(WallpaperPageFragment instance) {
    // The base presenter is assigned before the ad presenter, and both providers are asked again
    // on every call.
    BaseFragmentInjector.injectPresenter(instance, wallpaperPresenterProvider.get());
    injectAdPresenter(instance, adPresenterProvider.get());
  }

  /**
   * The annotation names the field this method assigns. The assignment is a plain field write, so
   * the fragment must keep adPresenter accessible from this package.
   */
  @InjectedFieldSignature("com.pelvivel.beauty.wallpaper.ui.WallpaperPageFragment.adPresenter")
  public static void injectAdPresenter(WallpaperPageFragment instance, AdPresenter adPresenter) {
    instance.adPresenter = adPresenter;
  }
}
