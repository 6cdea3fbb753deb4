/*
 * Holds the host app's identity fields and the upgraded flag in one shared instance,
 * Holder.instance, which is created the first time Holder is used.
 */
package app.config;

/**
 * The host app as the statistics server knows it, one instance.
 */
public final class AppConfig {
    public String packageName, version, versionName, productName, appId, marketName;
    /** True when this run's version differs from the one stored by an earlier run. */
    public boolean upgraded;

    public static final class Holder {
        public static final AppConfig instance = new AppConfig();
    }
}
