/*
 * Dagger component for the welcome screen. The builder collects the view, the app component and an
 * AdModule, the constructor wires providers in initialize, and inject gives a WelcomeActivity its
 * welcome presenter and ad presenter. Application-wide objects such as Gson, Application, the
 * error handler, services and cache come from AppComponent through small providers that fetch them
 * on each get and reject null. The model, both presenters and the ad repository and loader are
 * wrapped in DoubleCheck, so each is created once per component and then shared.
 */
package unnamed;

import android.app.Application;

import com.pelvivel.beauty.ad.mvp.model.AdModel;
import com.pelvivel.beauty.ad.mvp.presenter.AdPresenter;
import com.pelvivel.beauty.launcher.contract.WelcomeModel;
import com.pelvivel.beauty.launcher.presenter.WelcomePresenter;
import com.pelvivel.beauty.launcher.ui.WelcomeActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WelcomeComponent implements WelcomeActivityComponent {
    public Provider<Application> applicationProvider;
    public Provider<AdEvents.AdEventListener> adLoaderProvider;
    public Provider<AdEvents.Listener> adRepositoryProvider;
    public Provider<AdModel> adModelProvider;
    public Provider<AdPresenter> adPresenterProvider;
    public Provider<WelcomeContract.View> activityInfoProvider;
    public Provider<Gson> gsonProvider;

    public Provider<PfService> pfProvider;
    public Provider<RxErrorHandler> rxErrorHandlerProvider;
    public Provider<TfService> tfProvider;
    public Provider<TfCache> tfCacheProvider;
    public Provider<WelcomeModel> welcomeModelProvider;
    public Provider<WelcomePresenter> welcomePresenterProvider;

    /**
     * Entry point for building the component; all three builder inputs must be set before build,
     * or build throws.
     */
    public static WelcomeActivityComponent.Builder builder() {
        return new Builder((BuilderMarker)null);
    }

    /**
     * Order matters because each provider must exist before it is passed to a factory that wraps
     * it: tf, gson and application come first, then the presenter inputs, then the ad chain.
     */
    private void initialize(AdModule adModule, AppComponent appComponent, WelcomeContract.View activityInfo) {
        this.tfProvider = new TfProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // DoubleCheck memoises the model, so the presenter and any later get share one instance.
        this.welcomeModelProvider = DoubleCheck.provider(WelcomeModelModule.provideWelcomeModel(tfProvider, gsonProvider, applicationProvider));

        // The view already exists, so InstanceFactory wraps it without creating anything.
        this.activityInfoProvider = InstanceFactory.create(activityInfo);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.tfCacheProvider = new TfCacheProvider(appComponent);
        this.pfProvider = new PfProvider(appComponent);
        // welcomeModelProvider is cast to a raw Provider to fit the factory's parameter type.
        this.welcomePresenterProvider = DoubleCheck.provider(WelcomePresenterModule.providePresenter(
                (Provider) welcomeModelProvider,
                activityInfoProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                tfCacheProvider,
                pfProvider
        ));

        // adModelProvider is not wrapped in DoubleCheck, so each get may build a new AdModel; only
        // the repository that uses it is cached.
        this.adModelProvider = AdModelFactory.create(tfProvider, applicationProvider);
        // The ad repository is built from adModule and the AdModel provider, while the loader
        // comes from adModule alone.
        this.adRepositoryProvider = DoubleCheck.provider(AdModuleModelFactory.create(adModule, adModelProvider));
        this.adLoaderProvider = DoubleCheck.provider(ProviderFactory.create(adModule));
        this.adPresenterProvider = DoubleCheck.provider(AdPresenterFactory.create(
                adRepositoryProvider,
                adLoaderProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                tfCacheProvider,
                pfProvider
        ));
    }

    /**
     * Presenters are fetched here rather than in initialize, so they are created on the first
     * inject, and later injects receive the same cached instances.
     */
    private WelcomeActivity injectWelcomeActivity(WelcomeActivity welcomeActivity) {
        BaseActivityInjector.injectPresenter(welcomeActivity, welcomePresenterProvider.get());
        WelcomeActivityMembersInjector.injectAdPresenter(welcomeActivity, adPresenterProvider.get());
        return welcomeActivity;
    }

    /**
     * Constructor reached from the builder; the marker argument is not used, and the call
     * delegates to the three-argument form.
     */
    public WelcomeComponent(AdModule adModule, AppComponent appComponent, WelcomeContract.View activityInfo, BuilderMarker builderMarker) {
        this(adModule, appComponent, activityInfo);
    }

    @Override
    public void inject(WelcomeActivity welcomeActivity) {
        injectWelcomeActivity(welcomeActivity);
    }

    /**
     * Only wires the provider chain; the model and presenters are built later, on first get.
     */
    public WelcomeComponent(AdModule adModule, AppComponent appComponent, WelcomeContract.View activityInfo) {
        initialize(adModule, appComponent, activityInfo);
    }

    /**
     * Setters reject null at once with Preconditions.checkNotNull, and build reports any input
     * that was never set.
     */
    private static final class Builder implements WelcomeActivityComponent.Builder {
        public WelcomeContract.View welcomeModule;
        public AppComponent appComponent;
        public AdModule adModule;

        public Builder() {
        }

        public Builder(BuilderMarker builderMarker) {
            this();
        }

        @Override
        public Builder setInstance(WelcomeContract.View activityInfo) {
            this.welcomeModule = Preconditions.checkNotNull(activityInfo);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder adModule(AdModule adModule) {
            this.adModule = Preconditions.checkNotNull(adModule);
            return this;
        }

        @Override
        public WelcomeActivityComponent build() {
            // Each missing input raises an IllegalStateException that names its class.
            Preconditions.checkBuilderRequirement(welcomeModule, WelcomeContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(adModule, AdModule.class);
            // Passing null as the marker selects the four-argument constructor.
            return new WelcomeComponent(adModule, appComponent, welcomeModule, null);
        }
    }

    /**
     * Reads the application from AppComponent on every get; checkNotNullFromComponent throws if
     * the component returns null.
     */
    private static class ApplicationProvider implements Provider<Application> {
        public final AppComponent appComponent;

        public ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNullFromComponent(this.appComponent.application());
        }
    }

    /**
     * Same on-demand lookup as ApplicationProvider, for Gson, with no caching, so each get asks
     * AppComponent again.
     */
    private static class GsonProvider implements Provider<Gson> {
        public final AppComponent appComponent;

        public GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNullFromComponent(this.appComponent.gson());
        }
    }

    /**
     * Same on-demand, null-rejecting lookup, for the PfService.
     */
    private static class PfProvider implements Provider<PfService> {
        public final AppComponent appComponent;

        public PfProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public PfService get() {
            return Preconditions.checkNotNullFromComponent(this.appComponent.pfService());
        }
    }

    /**
     * Same lookup for the RxErrorHandler, which both presenters receive.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        public final AppComponent appComponent;

        public RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNullFromComponent(this.appComponent.rxErrorHandler());
        }
    }

    /**
     * Same lookup for the TfCache passed to both presenters.
     */
    private static class TfCacheProvider implements Provider<TfCache> {
        public final AppComponent appComponent;

        public TfCacheProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public TfCache get() {
            return Preconditions.checkNotNullFromComponent(this.appComponent.tfCache());
        }
    }

    /**
     * Same lookup for the TfService, which feeds both the welcome model and the ad model.
     */
    private static class TfProvider implements Provider<TfService> {
        public final AppComponent appComponent;

        public TfProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public TfService get() {
            return Preconditions.checkNotNullFromComponent(this.appComponent.tfService());
        }
    }
}
