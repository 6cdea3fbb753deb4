/*
 * Static setters that fill AdPresenter's fields after construction: the error handler,
 * application, image loader and app manager. Each one only assigns, so the order of calls does not
 * matter. The presenter must not use these fields before injection.
 */
package unnamed;

import android.app.Application;

import com.pelvivel.beauty.ad.mvp.presenter.AdPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets AdPresenter's injected fields.
 */
public final class AdPresenterMembersInjector {
    private AdPresenterMembersInjector() {
    }

    public static void injectMErrorHandler(AdPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectMApplication(AdPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectMImageLoader(AdPresenter instance, ImageLoaderService imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void injectMAppManager(AdPresenter instance, AppManagerService appManager) {
        instance.mAppManager = appManager;
    }
}
