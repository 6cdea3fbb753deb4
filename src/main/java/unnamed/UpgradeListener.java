/*
 * The first ten methods have no body, so every implementer must handle them. The six defaults do
 * nothing and are overridden only where needed. onProgress carries bytes done and the total size.
 */
package unnamed;

import com.pelvivel.upgrade.bean.ShowInfoEntity;

/**
 * Hears the upgrade check and the APK download. The events a listener may ignore have empty defaults.
 */
public interface UpgradeListener {
    void onCancel();

    void onDownloadPrepared();

    void onDownloadStarted();

    void onDownloadPaused();

    /**
     * errorCode is text; the download path passes "-1".
     */
    void onFailed(String errorCode, String message);

    void onProgress(long progress, long totalSize);

    void onSuccess(String path);

    void onShowInfo(ShowInfoEntity showInfoEntity);

    void onError(int code, String errorMsg);

    void onVisibilityChanged(boolean visible);

    default void onDownloadStart() {
    }

    default void onDownloadSuccess() {
    }

    default void onDownloadFailed() {
    }

    default void onUpdateReady() {
    }

    default void onUpdateState(boolean hasUpdate) {
    }

    default void onResponse(int code, String msg) {
    }
}
