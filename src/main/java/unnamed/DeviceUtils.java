/*
 * Both checks keep no state: one looks at the storage tree, the other matches the manufacturer
 * against a fixed list.
 */
package unnamed;

import android.os.Build;
import android.os.Environment;

import java.io.File;

/**
 * Where this phone's camera files its photos: DCIM/Camera or DCIM itself.
 */
public final class DeviceUtils {
    /** The gallery already has the DCIM/Camera folder. */
    public static boolean isCameraFolderDevice() {
        return new File(Environment.getExternalStorageDirectory(), "DCIM/Camera").isDirectory();
    }

    /** Makers whose camera app files into DCIM/Camera even before that folder exists. */
    public static boolean isAltCameraFolderDevice() {
        // Lowercasing makes the match ignore case, so HUAWEI and Huawei both pass; substring
        // matching also accepts longer names that contain a listed maker.
        String maker = Build.MANUFACTURER.toLowerCase();
        return maker.contains("xiaomi") || maker.contains("huawei") || maker.contains("honor")
                || maker.contains("oppo") || maker.contains("vivo");
    }
}
