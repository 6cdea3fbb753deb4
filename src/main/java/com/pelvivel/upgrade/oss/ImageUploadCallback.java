package com.pelvivel.upgrade.oss;

import java.util.List;

/**
 * Gets the URLs of all uploaded images, in file order.
 */
public interface ImageUploadCallback {
    void onComplete(List<String> urls);
}
