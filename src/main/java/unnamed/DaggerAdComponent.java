/*
 * Wires the wallpaper screens' dependencies by hand in Dagger's generated style. The Builder
 * collects an ad module, the app-wide component and the wallpaper view, and build passes them to
 * the constructor, which stores the component and view and then calls initialize to chain the
 * providers. Most providers are thin adapters that ask the app component for a shared object on
 * each get. The ad model, ad options and ad presenter are wrapped in DoubleCheck, so this
 * component creates each of them once. The image presenter is not cached: every inject call builds
 * a new presenter and model for its fragment.
 */
package unnamed;

import android.app.Application;

import com.pelvivel.beauty.ad.mvp.model.AdModel;
import com.pelvivel.beauty.ad.mvp.presenter.AdPresenter;
import com.pelvivel.beauty.wallpaper.contract.ImagePageModel;
import com.pelvivel.beauty.wallpaper.presenter.WallpaperImagePagePresenter;
import com.pelvivel.beauty.wallpaper.ui.WallpaperInnerFragment;
import com.pelvivel.beauty.wallpaper.ui.WallpaperPageFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAdComponent implements WallpaperComponent {
  /**
   * Unscoped, so each get builds a new AdModel; it is read only through adModelProvider, which
   * keeps the first one.
   */
  public Provider<AdModel> combinedProvider;

  public Provider<RepositoryManager> repositoryManagerProvider;

  public Provider<AdEvents.AdDataModel> adModelProvider;

  public Provider<AdEvents.AdEventListener> optionsProvider;

  public Provider<AdPresenter> adPresenterProvider;

  public final AppComponent appComponent;

  public final WallpaperContract.WallpaperView wallpaperView;

  public Provider<Application> applicationProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<CacheManager> cacheManagerProvider;

  public Provider<AppManager> appManagerProvider;

  /**
   * Both fields are set before initialize runs, because createImageModel and createImagePresenter
   * read them later during injection.
   */
  public DaggerAdComponent(AdModule adModuleParam, AppComponent appComponentParam, WallpaperContract.WallpaperView uiModuleParam) {
    this.appComponent = appComponentParam;
    this.wallpaperView = uiModuleParam;
    initialize(adModuleParam, appComponentParam, uiModuleParam);
  }

  public static WallpaperComponent.Builder builder() {
    return new Builder();
  }

  private ImagePageModel createImageModel() {
    // The repository manager is fetched straight from the app component, not through
    // repositoryManagerProvider; checkNotNullFromComponent throws if the component returns null.
    return new ImagePageModel(Preconditions.checkNotNullFromComponent(appComponent.repositoryManager()));
  }

  private WallpaperImagePagePresenter createImagePresenter() {
    return new WallpaperImagePagePresenter(createImageModel(), wallpaperView);
  }

  private void initialize(final AdModule adModuleParam, final AppComponent appComponentParam, final WallpaperContract.WallpaperView uiModuleParam) {
    // Order matters: each factory stores the providers passed to it, so each provider must exist
    // before the factory that takes it. For example, combinedProvider needs
    // repositoryManagerProvider and applicationProvider, and adPresenterProvider needs all six
    // providers created above it.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.combinedProvider = AdModelFactory.create(repositoryManagerProvider, applicationProvider);
    // DoubleCheck keeps the first result, so every later get on this component returns the same ad
    // model.
    this.adModelProvider = DoubleCheck.provider(AdModuleModelFactory.create(adModuleParam, combinedProvider));
    this.optionsProvider = DoubleCheck.provider(ProviderFactory.create(adModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.cacheManagerProvider = new CacheManagerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.adPresenterProvider = DoubleCheck.provider(AdPresenterFactory.create(adModelProvider, optionsProvider, rxErrorHandlerProvider, applicationProvider, cacheManagerProvider, appManagerProvider));
  }

  /**
   * Each inner fragment gets its own new presenter and model.
   */
  private WallpaperInnerFragment injectInnerFragment(WallpaperInnerFragment instance) {
    BaseFragmentInjector.injectPresenter(instance, createImagePresenter());
    return instance;
  }

  private WallpaperPageFragment injectPageFragment(WallpaperPageFragment instance) {
    BaseFragmentInjector.injectPresenter(instance, createImagePresenter());
    // Unlike the image presenter, the ad presenter comes from a DoubleCheck provider, so all page
    // fragments injected by this component share one instance.
    WallpaperPageFragmentMembersInjector.injectAdPresenter(instance, adPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(WallpaperInnerFragment fragment) {
    injectInnerFragment(fragment);
  }

  @Override
  public void inject(WallpaperPageFragment fragment) {
    injectPageFragment(fragment);
  }

  /**
   * Each setter rejects null at once, and build checks that all three were supplied before
   * constructing the component, failing if any was never set.
   */
  private static final class Builder implements WallpaperComponent.Builder {
    public AdModule adModule;

    public AppComponent appComponent;

    public WallpaperContract.WallpaperView uiModule;

    public Builder() {
    }

    @Override
    public Builder adModule(AdModule adModule) {
      this.adModule = Preconditions.checkNotNull(adModule);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public WallpaperComponent build() {
      Preconditions.checkBuilderRequirement(uiModule, WallpaperContract.WallpaperView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(adModule, AdModule.class);
      return new DaggerAdComponent(adModule, appComponent, uiModule);
    }

    @Override
    public Builder view(WallpaperContract.WallpaperView uiModule) {
      this.uiModule = Preconditions.checkNotNull(uiModule);
      return this;
    }
  }

  /**
   * Defers the lookup until get is called and asks the app component each time, so this provider
   * caches nothing itself.
   */
  private static class RepositoryManagerProvider implements Provider<RepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    public final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(appComponent.application());
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }

  private static class CacheManagerProvider implements Provider<CacheManager> {
    public final AppComponent appComponent;

    public CacheManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CacheManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.cacheManager());
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    public final AppComponent appComponent;

    public AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.appManager());
    }
  }
}
