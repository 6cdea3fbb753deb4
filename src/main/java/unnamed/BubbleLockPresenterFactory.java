/*
 * Dagger factory for BubbleLockActivityPresenter. get() builds the presenter from the view and
 * model providers, then injects the error handler, application, data cache and cache service
 * through BubbleLockPresenterInjector. Each get() call returns a new presenter and calls get()
 * once on each of the six providers.
 */
package unnamed;

import android.app.Application;

import com.pelvivel.outapp.lockscreen.sp2.mvp.presenter.BubbleLockActivityPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BubbleLockPresenterFactory implements Factory<BubbleLockActivityPresenter> {
    public final Provider<Application> applicationProvider;
    public final Provider<CacheService> cacheProvider;
    public final Provider<DataCache> dataProvider;
    public final Provider<RxErrorHandler> errorHandlerProvider;
    public final Provider<BubbleLockContract.Model> modelProvider;
    public final Provider<BubbleLockContract.View> viewProvider;

    public BubbleLockPresenterFactory(Provider<BubbleLockContract.View> viewProvider, Provider<BubbleLockContract.Model> modelProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<DataCache> dataProvider, Provider<CacheService> cacheProvider) {
        this.viewProvider = viewProvider;
        this.modelProvider = modelProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.dataProvider = dataProvider;
        this.cacheProvider = cacheProvider;
    }

    /**
     * The view and model go through the constructor; the other four dependencies are set on the
     * finished instance, so they are not yet set while the constructor runs.
     */
    @Override
    public BubbleLockActivityPresenter get() {
        BubbleLockActivityPresenter newInstance = newInstance(this.viewProvider.get(), this.modelProvider.get());
        BubbleLockPresenterInjector.injectErrorHandler(newInstance, this.errorHandlerProvider.get());
        BubbleLockPresenterInjector.injectApplication(newInstance, this.applicationProvider.get());
        BubbleLockPresenterInjector.injectDataCache(newInstance, this.dataProvider.get());
        BubbleLockPresenterInjector.injectCacheService(newInstance, this.cacheProvider.get());
        return newInstance;
    }

    /**
     * Static entry point that only wraps the six providers; nothing is resolved until get() is
     * called.
     */
    public static BubbleLockPresenterFactory create(Provider<BubbleLockContract.View> viewProvider, Provider<BubbleLockContract.Model> modelProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<DataCache> dataProvider, Provider<CacheService> cacheProvider) {
        return new BubbleLockPresenterFactory(viewProvider, modelProvider, errorHandlerProvider, applicationProvider, dataProvider, cacheProvider);
    }

    /**
     * Builds a presenter without field injection; callers that use this directly must inject the
     * four members themselves.
     */
    public static BubbleLockActivityPresenter newInstance(BubbleLockContract.View view, BubbleLockContract.Model model) {
        return new BubbleLockActivityPresenter(view, model);
    }
}
