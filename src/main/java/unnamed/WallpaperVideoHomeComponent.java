/*
 * Dagger component that builds the objects WallpaperVideoHomeFragment needs from an AppComponent,
 * an AdModule and the fragment's view contract. The constructor wires a chain of providers once in
 * initialize; inject then gives the fragment a newly made WallpaperVideoHomePresenter and an
 * AdPresenter from that chain. Application-wide objects are fetched from AppComponent whenever a
 * provider is asked, while the ad data source, ad config and ad presenter providers are wrapped in
 * DoubleCheck so each is created at most once per component.
 */
package unnamed;

import android.app.Application;

import com.pelvivel.beauty.ad.mvp.model.AdModel;
import com.pelvivel.beauty.ad.mvp.presenter.AdPresenter;
import com.pelvivel.beauty.wallpaper.ui.video.home.WallpaperVideoHomeFragment;
import com.pelvivel.beauty.wallpaper.ui.video.home.mvp.VideoHomeModel;
import com.pelvivel.beauty.wallpaper.ui.video.home.mvp.WallpaperVideoHomePresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WallpaperVideoHomeComponent implements VideoHomeComponent {
    public Provider<Application> applicationProvider;

    public Provider<AdModel> adModelProvider;

    public Provider<AdEvents.Model> adDataSourceProvider;

    public Provider<AdEvents.AdEventListener> adConfigProvider;

    public Provider<RxErrorHandler> errorHandlerProvider;

    public Provider<ImageLoader> baseCacheProvider;

    public Provider<AppManager> appManagerProvider;

    public Provider<AdPresenter> adPresenterProvider;

    public Provider<WallpaperApi> serviceProvider;

    /**
     * Used by provideVideoHomeModel, which asks it for the API on every call rather than going
     * through serviceProvider.
     */
    public final AppComponent appComponent;

    /**
     * Handed to every WallpaperVideoHomePresenter this component creates.
     */
    public final WallpaperContracts.ModelContract view;

    public WallpaperVideoHomeComponent(AdModule adModule, AppComponent appComponent, WallpaperContracts.ModelContract view) {
        this.appComponent = appComponent;
        this.view = view;
        // Must run in the constructor, before any inject, because injectFragment reads
        // adPresenterProvider.
        initialize(adModule, appComponent, view);
    }

    /**
     * Callers set view, appComponent and adModule on the builder, then call build.
     */
    public static VideoHomeComponent.Builder builder() {
        return new Builder();
    }

    private VideoHomeModel provideVideoHomeModel() {
        // checkNotNullFromComponent throws if AppComponent returns null for the API instead of
        // passing null on.
        return new VideoHomeModel(Preconditions.checkNotNullFromComponent(appComponent.wallpaperApi()));
    }

    private WallpaperVideoHomePresenter createPresenter() {
        // Not cached: each call makes a new model and presenter, so injecting twice yields two
        // presenters.
        return new WallpaperVideoHomePresenter(provideVideoHomeModel(), view);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AdModule adModuleParam, final AppComponent appComponentParam, final WallpaperContracts.ModelContract viewParam) {
        this.serviceProvider = new WallpaperApiProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        this.adModelProvider = AdModelFactory.create(serviceProvider, applicationProvider);
        // DoubleCheck remembers the first result, so the same instance is returned for the
        // component's lifetime.
        this.adDataSourceProvider = DoubleCheck.provider(AdModuleModelFactory.create(adModuleParam, adModelProvider));
        this.adConfigProvider = DoubleCheck.provider(ProviderFactory.create(adModuleParam));
        this.errorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.baseCacheProvider = new ImageLoaderProvider(appComponentParam);
        this.appManagerProvider = new AppManagerProvider(appComponentParam);
        // Being DoubleCheck-wrapped, it gives every fragment injected by this component the same
        // AdPresenter.
        this.adPresenterProvider = DoubleCheck.provider(AdPresenterFactory.create(adDataSourceProvider, adConfigProvider, errorHandlerProvider, applicationProvider, baseCacheProvider, appManagerProvider));
    }

    private WallpaperVideoHomeFragment injectFragment(WallpaperVideoHomeFragment instance) {
        // The presenter is made per injection, unlike the shared ad presenter below.
        BaseFragmentInjector.injectPresenter(instance, createPresenter());
        VideoHomeFragmentInjector.injectAdPresenter(instance, adPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(WallpaperVideoHomeFragment fragment) {
        injectFragment(fragment);
    }

    private static final class Builder implements VideoHomeComponent.Builder {
        public WallpaperContracts.ModelContract view;

        public AppComponent appComponent;

        public AdModule adModule;

        public Builder() {
        }

        @Override
        public VideoHomeComponent build() {
            // build throws if any of the three inputs was never set.
            Preconditions.checkBuilderRequirement(view, WallpaperContracts.ModelContract.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(adModule, AdModule.class);
            return new WallpaperVideoHomeComponent(adModule, appComponent, view);
        }

        @Override
        public Builder view(WallpaperContracts.ModelContract view) {
            // Null is rejected when set, before build is reached.
            this.view = Preconditions.checkNotNull(view);
            return this;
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
    }

    /**
     * Each of the five nested providers delegates get to one AppComponent accessor with no
     * caching, throwing when that accessor returns null.
     */
    private static class WallpaperApiProvider implements Provider<WallpaperApi> {
        public final AppComponent appComponent;

        public WallpaperApiProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public WallpaperApi get() {
            return Preconditions.checkNotNullFromComponent(appComponent.wallpaperApi());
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

    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        public final AppComponent appComponent;

        public ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNullFromComponent(appComponent.imageLoader());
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
