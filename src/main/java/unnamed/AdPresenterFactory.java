/*
 * Builds ad presenters for dependency injection. A presenter is constructed from a model and a
 * view, then its error handler, application, image loader and app manager fields are filled from
 * the held providers. The static provider method wires these providers from an ad module and the
 * app component. It wraps the factory in DoubleCheck, so the returned provider creates one
 * presenter and caches it.
 */
package unnamed;

import android.app.Application;

import com.pelvivel.beauty.ad.mvp.model.AdModel;
import com.pelvivel.beauty.ad.mvp.presenter.AdPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AdPresenterFactory implements Factory<AdPresenter> {

    public final Provider<AdContract.Model> modelProvider;

    public final Provider<AdContract.View> viewProvider;

    public final Provider<RxErrorHandler> errorHandlerProvider;

    public final Provider<Application> applicationProvider;

    public final Provider<ImageLoaderService> imageLoaderProvider;

    public final Provider<AppManagerService> appManagerProvider;

    public AdPresenterFactory(Provider<AdContract.Model> model, Provider<AdContract.View> view, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoaderService> imageLoader, Provider<AppManagerService> appManager) {
        this.modelProvider = model;
        this.viewProvider = view;
        this.errorHandlerProvider = errorHandler;
        this.applicationProvider = application;
        this.imageLoaderProvider = imageLoader;
        this.appManagerProvider = appManager;
    }

    /**
     * Raw Provider parameters are accepted unchecked and passed straight to the constructor. No
     * provider is called here, so nothing is resolved until get().
     */
    public static AdPresenterFactory create(Provider modelProvider, Provider viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider imageLoaderProvider, Provider appManagerProvider) {
        return new AdPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /** One ad presenter for a screen's component: its AdModule over the app component's services. */
    public static Provider<AdPresenter> provider(AdModule adModule, AppComponent appComponent) {
        // The method references defer lookups on the app component until a provider is asked for
        // its value.
        Provider<AdModel> adModelProvider = AdModelFactory.create(appComponent::repositoryManager, appComponent::application);
        return DoubleCheck.provider(create(AdModuleModelFactory.create(adModule, adModelProvider),
                ProviderFactory.create(adModule), appComponent::rxErrorHandler, appComponent::application,
                appComponent::tfCache, appComponent::pfService));
    }

    public static AdPresenter provideAdPresenter(AdContract.Model model, AdContract.View view) {
        return new AdPresenter(model, view);
    }

    @Override
    public AdPresenter get() {
        // The constructor arguments come first because the four field injections below need an
        // existing instance. Each call on this factory itself builds a new presenter.
        AdPresenter instance = provideAdPresenter(this.modelProvider.get(), this.viewProvider.get());

        AdPresenterMembersInjector.injectMErrorHandler(instance, this.errorHandlerProvider.get());

        AdPresenterMembersInjector.injectMApplication(instance, this.applicationProvider.get());

        AdPresenterMembersInjector.injectMImageLoader(instance, this.imageLoaderProvider.get());

        AdPresenterMembersInjector.injectMAppManager(instance, this.appManagerProvider.get());
        return instance;
    }
}
