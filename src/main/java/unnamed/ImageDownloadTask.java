/*
 * Prefetches the start of an image by reading and discarding about its first 512 KB over HTTP on
 * an executor thread. schedule submits the task at most once until run finishes. cancel marks a
 * scheduled task so it stops early. run resets both flags at the end, so the same task can be
 * scheduled again.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;

public class ImageDownloadTask implements Runnable {
    public String url;
    public int priority;
    public boolean cancelled;
    public boolean scheduled;
    public UrlResolver urlResolver;

    public void schedule(ExecutorService executor) {
        if (scheduled) {
            return;
        }

        scheduled = true;
        executor.submit(this);
    }

    private void downloadPartial() {
        HttpURLConnection connection = null;
        try {
            String url = urlResolver.resolve(this.url);
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            FilterInputStream in = new BufferedInputStream(connection.getInputStream());

            // Read roughly 512K
            byte[] buffer = new byte[8192];
            // Starts at -1, so it trails the real byte count by one. After 64 full 8192-byte reads
            // it holds 524287, which is below 524288, so the loop stops only on the next read.
            int readByte = -1;
            int read;
            while ((read = in.read(buffer)) != -1) {
                readByte += read;
                // cancelled is checked only after a read returns, so a cancel takes effect at the
                // next chunk boundary.
                if (cancelled || readByte >= 512 * 1024) {
                    connection.disconnect();
                    break;
                }
            }
        } catch (Exception e) {
            // ignore
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    public void run() {
        // Download the first part of the image
        if (!cancelled) {
            downloadPartial();
        }

        // Both flags are reset even when the task was cancelled before it started, so a cancel
        // never carries over to the next schedule.
        scheduled = false;
        cancelled = false;
    }

    public void cancel() {
        if (scheduled) {
            this.cancelled = true;
        }
    }
}
