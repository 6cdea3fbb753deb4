/*
 * The app-wide dependency graph. Screen components call these methods to get the shared objects:
 * the application, Gson, repository manager, APIs, caches, image loader and app manager.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 应用级的依赖，由 BaseMainApp 创建；各页面的 Component 从这里取。
 * Several methods hand out one object under the names the components use.
 */
public interface AppComponent {
    Application application();

    Gson gson();

    RepositoryManager repositoryManager();

    WallpaperApi wallpaperApi();

    TfService tfService();

    RxErrorHandler rxErrorHandler();

    ImageLoader imageLoader();

    CacheManager cacheManager();

    TfCache tfCache();

    AppManager appManager();

    PfService pfService();
}
