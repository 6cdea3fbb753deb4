/*
 * Registers ARouter's generated root, provider and interceptor tables by class name through
 * LogisticsCenter.register, then starts ARouter. A table whose class file is not on the classpath
 * is skipped, so a module with no interceptors still starts.
 */
package com.pelvivel.base.app;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.reflect.Method;

/**
 * Starts ARouter with the route tables that arouter-compiler writes at build time (module "app", see pom.xml) and
 * arouter-api's own. On a device ARouter finds them by scanning the APK's dex, which the JVM has not; so they are
 * registered the way ARouter's auto-register plugin does, through LogisticsCenter.register, before ARouter.init.
 */
public final class RouteTables {
    private static final String[] TABLES = {"Root$$arouterapi", "Providers$$arouterapi",
            "Root$$app", "Providers$$app", "Interceptors$$app"};

    private RouteTables() {
    }

    /** Call instead of ARouter.init(app). */
    public static void init(Application app) {
        try {
            // setAccessible allows the call even if register is not public; if the method is
            // absent, startup fails with IllegalStateException rather than running with no routes.
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : TABLES) {
                String name = "com.alibaba.android.arouter.routes.ARouter$$" + table;
                // Checks for the .class resource without loading the class; for example, a missing
                // ARouter$$Interceptors$$app.class is simply skipped.
                if (RouteTables.class.getClassLoader().getResource(name.replace('.', '/') + ".class") != null) {
                    register.invoke(null, name);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ARouter without LogisticsCenter.register", e);
        }
        // Must come after registration so that init finds the tables already in place.
        ARouter.init(app);
    }
}
