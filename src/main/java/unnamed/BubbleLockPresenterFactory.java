package unnamed;

import android.app.Application;

import com.pelvivel.outapp.lockscreen.sp2.mvp.presenter.BubbleLockActivityPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory: builds the presenter from view and model, then sets the other four dependencies
 * by member injection.
 */
public final class BubbleLockPresenterFactory implements Factory<BubbleLockActivityPresenter> {
    public final Provider<Application> applicationProvider;
    public final Provider<CacheService> cacheProvider;
    public final Provider<DataCache> dataProvider;
    public final Provider<RxErrorHandler> errorHandlerProvider;
    public final Provider<BubbleLockContract.Model> modelProvider;
    public final Provider<BubbleLockContract.View> viewProvider;

    public BubbleLockPresenterFactory(Provider<BubbleLockContract.View> provider, Provider<BubbleLockContract.Model> provider2, Provider<RxErrorHandler> provider3, Provider<Application> provider4, Provider<DataCache> provider5, Provider<CacheService> provider6) {
        this.viewProvider = provider;
        this.modelProvider = provider2;
        this.errorHandlerProvider = provider3;
        this.applicationProvider = provider4;
        this.dataProvider = provider5;
        this.cacheProvider = provider6;
    }

    @Override
    public BubbleLockActivityPresenter get() {
        // Every get() queries each provider, so each call yields a new presenter; its dependencies
        // are shared only if the providers are scoped.
        BubbleLockActivityPresenter newInstance = newInstance(this.viewProvider.get(), this.modelProvider.get());
        // Injected after construction, so the presenter constructor cannot rely on the error
        // handler, application, data cache or cache service.
        BubbleLockPresenterInjector.injectErrorHandler(newInstance, this.errorHandlerProvider.get());
        BubbleLockPresenterInjector.injectApplication(newInstance, this.applicationProvider.get());
        BubbleLockPresenterInjector.injectDataCache(newInstance, this.dataProvider.get());
        BubbleLockPresenterInjector.injectCacheService(newInstance, this.cacheProvider.get());
        return newInstance;
    }

    /**
     * Arguments follow the constructor order: view, model, error handler, application, data cache,
     * cache service.
     */
    public static BubbleLockPresenterFactory create(Provider<BubbleLockContract.View> provider, Provider<BubbleLockContract.Model> provider2, Provider<RxErrorHandler> provider3, Provider<Application> provider4, Provider<DataCache> provider5, Provider<CacheService> provider6) {
        return new BubbleLockPresenterFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    public static BubbleLockActivityPresenter newInstance(BubbleLockContract.View view, BubbleLockContract.Model model) {
        return new BubbleLockActivityPresenter(view, model);
    }
}
