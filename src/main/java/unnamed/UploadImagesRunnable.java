/*
 * After a successful token step, the files are uploaded strictly in order, each upload starting
 * from the callback of the one before. The full URL list is dispatched once every file has a URL.
 */
package unnamed;

import com.pelvivel.upgrade.oss.ImageUploadCallback;
import com.pelvivel.upgrade.oss.InitOssCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Uploads the files one after another once the token step succeeded, then reports their URLs.
 */
public class UploadImagesRunnable implements InitOssCallback {
    public final UpgradeManager manager;
    public final List<File> files;
    public final ImageUploadCallback callback;

    public UploadImagesRunnable(UpgradeManager manager, List<File> files, ImageUploadCallback callback) {
        this.manager = manager;
        this.files = files;
        this.callback = callback;
    }

    @Override
    public void onSuccess(boolean success) {
        if (success) {
            upload(new ArrayList<>());
        }
    }

    private void upload(List<String> urls) {
        // The URL count doubles as the next index. With 3 files, 0 URLs uploads file 0, 2 URLs
        // uploads file 2, and 3 URLs dispatches completion. An empty file list completes at once.
        if (urls.size() == files.size()) {
            UpgradeManager.dispatchUploadComplete(manager, files, urls, callback);
            return;
        }
        UpgradeManager.dispatchUploadToOss(manager, files.get(urls.size()).getPath(), url -> {
            if (url != null) {
                urls.add(url);
                upload(urls);
            }
        });
    }
}
