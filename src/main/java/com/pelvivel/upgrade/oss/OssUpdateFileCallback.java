package com.pelvivel.upgrade.oss;

/**
 * Gets the URL of one uploaded file, or null when the upload failed.
 */
public interface OssUpdateFileCallback {
    void onComplete(String url);
}
