/*
 * Static setters that write each dependency straight into one of BubbleLockActivityPresenter's
 * fields. They check nothing and set nothing else, so the presenter sees these fields only once
 * all four calls have run, and a repeated call simply overwrites its field.
 */
package unnamed;

import android.app.Application;

import com.pelvivel.outapp.lockscreen.sp2.mvp.presenter.BubbleLockActivityPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** Sets BubbleLockActivityPresenter's injected fields. */
public final class BubbleLockPresenterInjector {
    public static void injectErrorHandler(BubbleLockActivityPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(BubbleLockActivityPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectDataCache(BubbleLockActivityPresenter instance, DataCache dataCache) {
        instance.mDataCache = dataCache;
    }

    public static void injectCacheService(BubbleLockActivityPresenter instance, CacheService cacheService) {
        instance.mCacheService = cacheService;
    }
}
