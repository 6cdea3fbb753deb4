/*
 * Implementers must supply all seven methods; isDownloaded is the only one that returns a value.
 */
package unnamed;

/**
 * The actions the upgrade dialog asks of UpgradeManager.
 */
public interface UpgradeEventCallback {
    void onAction(String url);

    void startDownload();

    void cancelDownload();

    boolean isDownloaded();

    void onError();

    void onCancel();

    void onInstall();
}
