/*
 * One eager instance holds the Application. getContext returns null until init is called, and a
 * second init replaces the stored application.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * 持有 Application，供没有 Context 的地方取用；BaseMainApp 创建时写入。
 */
public class AppHolder {
    public static final AppHolder instance = new AppHolder();

    private Application application;

    public static AppHolder getInstance() {
        return instance;
    }

    public void init(Application application) {
        this.application = application;
    }

    public Context getContext() {
        return application;
    }
}
