/*
 * Usable space counts only bytes this app may write, so it can be lower than the partition's free
 * space.
 */
package unnamed;

import android.os.Environment;

/**
 * Free space of the data partition, in bytes.
 */
public final class StorageUtils {
    public static long getFreeSpace() {
        return Environment.getDataDirectory().getUsableSpace();
    }
}
