// Stand-in for the MVPArms-like frame com.agile.frame (not served): the Application base that holds the app context.
package com.agile.frame.app;

import android.app.Application;
import android.content.Context;

public class BaseApplication extends Application {
    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = this;
    }

    public static Context getContext() {
        return sContext;
    }
}
