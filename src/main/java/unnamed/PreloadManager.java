/*
 * Prefetches videos on one background thread so short ones can play from disk. addPreloadTask
 * queues a download per url and records it in tasks until it ends; removePreloadTask drops it and
 * interrupts it. preload keeps a file only when the whole stream fits the limit, and getPlayUrl
 * then returns that file's uri in place of the url.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * 视频预加载：列表绑定某条视频时在后台读它的前 PRELOAD_LENGTH 字节；整段不超过这个长度的视频存进缓存目录，
 * 之后从本地文件播放，其余的仍按原地址播放。
 */
public final class PreloadManager {
    /**
     * 512 * 1024 = 524288 bytes: a 524288-byte stream is saved, while a 524289-byte one is read up
     * to the chunk that passes the limit and then dropped.
     */
    private static final int PRELOAD_LENGTH = 512 * 1024;
    private static PreloadManager instance;

    private final File cacheDir;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Map<String, Future<?>> tasks = new ConcurrentHashMap<>();

    private PreloadManager(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    public static synchronized PreloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new PreloadManager(new File(context.getApplicationContext().getCacheDir(), "video-cache"));
        }
        return instance;
    }

    public void addPreloadTask(String url, int position) {
        // A video longer than the limit leaves no file, so adding it again downloads it again.
        if (url == null || tasks.containsKey(url) || cacheFile(url).exists()) {
            return;
        }
        tasks.put(url, executor.submit(() -> {
            try {
                preload(url);
            } finally {
                tasks.remove(url);
            }
        }));
    }

    public void removePreloadTask(String url) {
        Future<?> task = url == null ? null : tasks.remove(url);
        if (task != null) {
            task.cancel(true);
        }
    }

    public String getPlayUrl(String url) {
        if (url == null) {
            return null;
        }
        File file = cacheFile(url);
        return file.exists() ? Uri.fromFile(file).toString() : url;
    }

    private File cacheFile(String url) {
        // Named by the hex of url.hashCode(), so a url maps to the same file on every call and
        // every run.
        return new File(cacheDir, Integer.toHexString(url.hashCode()) + ".mp4");
    }

    private void preload(String url) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        try (InputStream in = new URL(url).openStream()) {
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
                if (bytes.size() > PRELOAD_LENGTH || Thread.currentThread().isInterrupted()) {
                    return;
                }
            }
            File file = cacheFile(url);
            // Writing a .part file and then renaming it means the exists checks see the cache file
            // only once it is complete.
            File part = new File(cacheDir, file.getName() + ".part");
            cacheDir.mkdirs();
            try (FileOutputStream out = new FileOutputStream(part)) {
                bytes.writeTo(out);
            }
            part.renameTo(file);
        } catch (Exception e) {
            Logger.w("PreloadManager", "preload failed: " + url + " " + e);
        }
    }
}
