package com.pelvivel.upgrade.oss;

/**
 * Told whether the OSS token came, before a download or upload goes on.
 */
public interface InitOssCallback {
    void onSuccess(boolean success);
}
