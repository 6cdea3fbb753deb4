/*
 * Callback of the OSS init step. On success it first records url in the static
 * UpgradeConstants.DOWNLOAD_SOURCE and only then starts the download; on failure it reports the
 * download as failed.
 */
package unnamed;

import com.pelvivel.upgrade.oss.InitOssCallback;

/**
 * Starts the APK download from url once the token step succeeded.
 */
public class DownloadApkRunnable implements InitOssCallback {
    public final UpgradeManager manager;
    public final String url;

    public DownloadApkRunnable(UpgradeManager manager, String url) {
        this.manager = manager;
        this.url = url;
    }

    @Override
    public void onSuccess(boolean success) {
        if (success) {
            UpgradeConstants.DOWNLOAD_SOURCE = url;
            manager.startDownload();
        } else {
            manager.notifyDownloadFailed();
        }
    }
}
