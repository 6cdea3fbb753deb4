/*
 * Dagger members injector that fills four fields of a lock-screen presenter: an RxJava error
 * handler, the Application, an image loader and an app manager. injectMembers takes one value from
 * each provider on every call and assigns it through the static helpers. The helpers can also be
 * called one at a time. The providers are stored at construction and queried only at injection, so
 * each injection gets whatever its provider returns at that moment.
 */
package unnamed;

import android.app.Application;

import com.pelvivel.outapp.lockscreen.sp1.mvp.presenter.LockActivityPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LockPresenterInjector implements MembersInjector<LockActivityPresenter> {
    public final Provider<RxErrorHandler> errorHandlerProvider;
    public final Provider<Application> applicationProvider;
    public final Provider<ImageLoader> imageLoaderProvider;
    public final Provider<AppManager> appManagerProvider;

    public LockPresenterInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static factory that takes the same four providers as the constructor.
     */
    public static MembersInjector<LockActivityPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new LockPresenterInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(LockActivityPresenter instance) {
        // Fields are filled in a fixed order: error handler, application, image loader, app
        // manager. If a provider throws, the fields after it stay unset.
        injectMErrorHandler(instance, this.errorHandlerProvider.get());
        injectMApplication(instance, this.applicationProvider.get());
        injectMImageLoader(instance, this.imageLoaderProvider.get());
        injectMAppManager(instance, this.appManagerProvider.get());
    }

    /**
     * The annotation names the exact target field. The helper writes that field directly from
     * another package, so the field must stay public.
     */
    @InjectedFieldSignature("com.pelvivel.outapp.lockscreen.sp1.mvp.presenter.LockActivityPresenter.mErrorHandler")
    public static void injectMErrorHandler(LockActivityPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    @InjectedFieldSignature("com.pelvivel.outapp.lockscreen.sp1.mvp.presenter.LockActivityPresenter.mApplication")
    public static void injectMApplication(LockActivityPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    @InjectedFieldSignature("com.pelvivel.outapp.lockscreen.sp1.mvp.presenter.LockActivityPresenter.mImageLoader")
    public static void injectMImageLoader(LockActivityPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    @InjectedFieldSignature("com.pelvivel.outapp.lockscreen.sp1.mvp.presenter.LockActivityPresenter.mAppManager")
    public static void injectMAppManager(LockActivityPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
