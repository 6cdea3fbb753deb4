/*
 * Measures and deletes the app's internal and external cache directories. getFolderSize sums sizes
 * recursively and formatSize turns the total into a readable string. Clearing walks the same two
 * directories with the recursive deleteFile. The external directory is touched only when external
 * storage is reported as mounted.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

public class DataCleanManager {

    /**
     * 清除本应用的内部缓存和外部缓存
     *
     * @param context
     */
    public static void clearAppCache(Context context) {
        try {
            // The internal cache is cleared first. An exception from either delete is printed and
            // ends the clear without being rethrown.
            deleteFile(context.getCacheDir());
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                deleteFile(context.getExternalCacheDir());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取本应用缓存大小的格式化字符串
     */
    public static String getAppCacheSize(Context context) throws Exception {
        long size = 0;
        size += getFolderSize(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return formatSize(size);
    }

    /**
     * 递归删除文件或目录
     *
     * @param dir_ptr 要删除的文件或目录
     */
    public static boolean deleteFile(File dir_ptr) {
        // Children are deleted before their directory because File.delete removes only empty
        // directories. The first child that fails stops the walk and returns false, leaving the
        // rest in place.
        if (dir_ptr != null && dir_ptr.isDirectory()) {
            String[] children = dir_ptr.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteFile(new File(dir_ptr, children[i]));
                if (!success) {
                    return false;
                }
            }
        }

        // A null argument counts as success, so a missing external cache directory does not fail
        // the clear.
        if (dir_ptr != null)
            return dir_ptr.delete();
        else
            return true;
    }

    /**
     * 计算文件夹大小（字节）
     *
     * @param file_ptr 文件夹
     */
    public static long getFolderSize(File file_ptr) throws Exception {
        long size = 0;
        try {
            // Any exception, such as a null listing, is printed, and the partial total gathered so
            // far is returned.
            File[] files_obj = file_ptr.listFiles();
            for (int i = 0; i < files_obj.length; i++) {
                if (files_obj[i].isDirectory()) {
                    size += getFolderSize(files_obj[i]);
                } else {
                    size += files_obj[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 将字节数格式化为可读的大小字符串
     */
    public static String formatSize(long bytes) {
        // Integer division drops the remainder, so anything below 1024 bytes yields 0kB, and each
        // later tier divides by 1024 again. Example: 5,000,000 bytes give 4882 KB, then 4.7676 MB,
        // which rounds half-up to one decimal as 4.8MB.
        long kiloBytes = bytes / 1024;
        double size_unit_val = kiloBytes;
        if (size_unit_val < 1) {
            return kiloBytes + "kB";
        }

        double megaBytes = size_unit_val / 1024;
        if (megaBytes < 1) {
            // Example: 1,536 bytes give 1 KB, which is below one megabyte, so the result is 1KB
            // with no decimals.
            BigDecimal bigDecimal = new BigDecimal(Double.toString(size_unit_val));
            bigDecimal = bigDecimal.setScale(0, BigDecimal.ROUND_HALF_UP);
            String result = bigDecimal.toPlainString();
            return result + "KB";
        }

        double gigaBytes = megaBytes / 1024;
        if (gigaBytes < 1) {
            BigDecimal bigDecimal = new BigDecimal(Double.toString(megaBytes));
            bigDecimal = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP);
            String result = bigDecimal.toPlainString();
            return result + "MB";
        }

        double teraBytes = gigaBytes / 1024;
        if (teraBytes < 1) {
            BigDecimal bigDecimal = new BigDecimal(Double.toString(gigaBytes));
            bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
            String result = bigDecimal.toPlainString();
            return result + "GB";
        }


        BigDecimal bigDecimal = new BigDecimal(teraBytes);

        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        String result = bigDecimal.toPlainString();
        return result + "TB";
    }

    public static final String TAG = "DataCleanManager";
}
