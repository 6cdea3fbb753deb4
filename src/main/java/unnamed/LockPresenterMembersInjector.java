/*
 * Dagger members injector that fills the four dependency fields of a LockActivityPresenter from
 * providers. injectMembers pulls one value from each provider per call and hands it to a static
 * setter, and those setters can also be called on their own to set a single field. The providers
 * are held for the injector's lifetime and read only when injectMembers runs.
 */
package unnamed;

import android.app.Application;

import com.pelvivel.beauty.usercenter.presenter.LockActivityPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LockPresenterMembersInjector implements MembersInjector<LockActivityPresenter> {
    public final Provider<Application> applicationProvider;
    public final Provider<AppManagerService> appManagerProvider;
    public final Provider<ImageLoaderService> imageLoaderProvider;
    public final Provider<RxErrorHandler> errorHandlerProvider;

    /**
     * Parameter order differs from field order; create passes its arguments in this same order, so
     * callers must match the parameter list, not the field list.
     */
    public LockPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoaderService> imageLoaderProvider, Provider<AppManagerService> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<LockActivityPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoaderService> imageLoaderProvider, Provider<AppManagerService> appManagerProvider) {
        return new LockPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(LockActivityPresenter instance) {
        // Each provider's get() runs every time an instance is injected, so the instance receives
        // whatever that provider yields at that moment. Fields are assigned in this order: error
        // handler, application, image loader, app manager.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * Each setter writes the presenter's field directly, so that field must stay accessible from
     * this class for it to compile.
     */
    @InjectedFieldSignature("com.pelvivel.beauty.usercenter.presenter.LockActivityPresenter.mErrorHandler")
    public static void injectErrorHandler(LockActivityPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    @InjectedFieldSignature("com.pelvivel.beauty.usercenter.presenter.LockActivityPresenter.mApplication")
    public static void injectApplication(LockActivityPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    @InjectedFieldSignature("com.pelvivel.beauty.usercenter.presenter.LockActivityPresenter.mImageLoader")
    public static void injectImageLoader(LockActivityPresenter instance, ImageLoaderService mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    @InjectedFieldSignature("com.pelvivel.beauty.usercenter.presenter.LockActivityPresenter.mAppManager")
    public static void injectAppManager(LockActivityPresenter instance, AppManagerService mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
