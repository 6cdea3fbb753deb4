/*
 * Application base that builds the app-wide object graph, tracks activities and foreground state,
 * and shows a welcome screen when the user returns from the background. attachBaseContext,
 * onCreate and onTerminate each run super first and then forward the same event to an
 * AppLifecycleCallbacks delegate. initFirst starts networking, routing, statistics, video
 * callbacks, the ad config request and operations loading in a fixed order.
 */
package com.pelvivel.base.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.agile.frame.app.BaseApplication;
import com.draralio.sdk.ylad.config.AdConfigManager;
import com.quatatec.plus.statistic.plus.XNPlus;
import com.google.gson.Gson;
import com.pelvivel.base.network.http.OkHttpWrapper;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import unnamed.ActivityStack;
import unnamed.AppComponent;
import unnamed.AppConfig;
import unnamed.AppHolder;
import unnamed.AppLifecycleCallbacks;
import unnamed.AppManager;
import unnamed.ApplicationInitializer;
import unnamed.CacheManager;
import unnamed.ForegroundState;
import unnamed.HeaderInterceptor;
import unnamed.ImageLoader;
import unnamed.PfService;
import unnamed.RepositoryManager;
import unnamed.ServerEnvironment;
import unnamed.TfCache;
import unnamed.TfService;
import unnamed.VideoDatabaseManager;
import unnamed.WallpaperApi;
import unnamed.LoadOperationsTask;
import unnamed.WallpaperStore;
import unnamed.VideoCallbackRegistrar;

/**
 * 应用基类：持有 AppComponent，维护 Activity 栈与前后台状态；initFirst 初始化路由等第三方组件。
 */
public class BaseMainApp extends BaseApplication {
    public static final String TAG = "BaseMainApp";

    private final ApplicationInitializer appLifecycles = new AppLifecycleCallbacks();
    private AppComponent appComponent;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        appLifecycles.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before the wallpaper DAO is set and the component is built, so both happen while
        // AppHolder already holds this application.
        AppHolder.instance.init(this);
        WallpaperStore.INSTANCE.setWallpaperDao(VideoDatabaseManager.getInstance().getDaoSession().getWallpaperEntityDao());
        // getAppComponent returns null until this line runs; it is set before the delegate's
        // onCreate and before any activity can be created, and activities and fragments cast the
        // application to reach it.
        appComponent = new Components(this);
        registerActivityLifecycleCallbacks(new ActivityCallbacks());
        appLifecycles.onCreate(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        appLifecycles.onTerminate(this);
    }

    /** 主进程启动时调用一次 */
    public void initFirst(Application application) {
        // The environment and the header interceptor come first, so requests sent through
        // OkHttpWrapper later in this method already carry HeaderInterceptor. getInstance also
        // creates the shared client and Retrofit here, with the base URL taken from server.url at
        // this moment.
        AppConfig.setEnvironmentStub(new ServerEnvironment(this));
        OkHttpWrapper.getInstance().setInterceptHandler(new HeaderInterceptor(application));
        // Takes the place of ARouter.init: the generated route tables are registered first, then
        // ARouter starts.
        RouteTables.init(application);
        XNPlus.init(application);
        VideoCallbackRegistrar.registerVideoCallback();
        new AdConfigManager().requestAdConfig(null);
        LoadOperationsTask.start(application);
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    /** One instance of each app-wide object, handed out under every name the components ask for. */
    private static final class Components implements AppComponent {
        private final Application application;
        private final Gson gson = new Gson();
        private final RepositoryManager repositoryManager = new RepositoryManager();
        private final RxErrorHandler rxErrorHandler = new RxErrorHandler();
        private final ImageLoader imageLoader = new ImageLoader();

        Components(Application application) {
            this.application = application;
        }

        @Override public Application application() { return application; }
        @Override public Gson gson() { return gson; }
        @Override public RepositoryManager repositoryManager() { return repositoryManager; }
        /**
         * wallpaperApi and tfService return the repository manager itself, so all three names
         * share one object and its state.
         */
        @Override public WallpaperApi wallpaperApi() { return repositoryManager; }
        @Override public TfService tfService() { return repositoryManager; }
        @Override public RxErrorHandler rxErrorHandler() { return rxErrorHandler; }
        @Override public ImageLoader imageLoader() { return imageLoader; }
        /**
         * The one ImageLoader also serves as CacheManager and TfCache.
         */
        @Override public CacheManager cacheManager() { return imageLoader; }
        @Override public TfCache tfCache() { return imageLoader; }
        /**
         * AppManager is not a field: every call asks its singleton, which also serves as
         * PfService.
         */
        @Override public AppManager appManager() { return AppManager.getInstance(); }
        @Override public PfService pfService() { return AppManager.getInstance(); }
    }

    /** Keeps AppManager, ActivityStack and ForegroundState in step with the activities. */
    private static final class ActivityCallbacks implements ActivityLifecycleCallbacks {
        /**
         * Counts activities between onStart and onStop; above zero means some activity of the app
         * is visible.
         */
        private int started;
        /** Every activity was stopped: the next start is a return to the foreground (hot launch). */
        private boolean wentBackground;

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Each activity is registered with both AppManager and ActivityStack, and
            // onActivityDestroyed removes it from both, which keeps the two lists in step.
            AppManager.getInstance().addActivity(activity);
            ActivityStack.register(activity, activity.getClass());
        }

        /**
         * started++ comes first in the condition, so the count rises on every start no matter what
         * the rest of the condition decides.
         */
        @Override
        public void onActivityStarted(Activity activity) {
            // No hot splash over the lock screens and the charging screensaver either: they show outside the app.
            if (started++ == 0 && wentBackground && !activity.getClass().getName().startsWith("com.pelvivel.beauty.launcher.")
                    && !activity.getClass().getName().matches("com\\.pelvivel\\.(outapp|luck)\\..*")) {
                // Reached only when the count goes from 0 to 1 after wentBackground was set and
                // the activity is not a launcher, outapp or luck activity. For example, after Home
                // then reopening the app, HotWelcomeActivity opens over the activity being
                // started.
                activity.startActivity(new Intent().setClassName(activity, "com.pelvivel.beauty.launcher.ui.HotWelcomeActivity"));
            }
            // Any start means the app is visible, so foreground is set without a check.
            ForegroundState.setAppForeground(true);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // The resumed activity, not merely a started one, becomes the current one.
            AppManager.getInstance().setCurrentActivity(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            started--;
            // The app stays foreground while at least one activity is still started: going from A
            // to B starts B (count 2) before A stops (count 1).
            ForegroundState.setAppForeground(started > 0);
            // A rotation also stops the last activity, but isChangingConfigurations is true then,
            // so recreating it does not count as leaving and no welcome screen follows.
            wentBackground = started == 0 && !activity.isChangingConfigurations();
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            AppManager.getInstance().removeActivity(activity);
            ActivityStack.unregister(activity);
        }
    }
}
