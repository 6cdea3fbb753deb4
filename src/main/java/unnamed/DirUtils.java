/*
 * Returns the context's package name, so apps with different package names get separate
 * directories.
 */
package unnamed;

import android.content.Context;

/**
 * The app's directory name on the OSS bucket: its package name.
 */
public final class DirUtils {
    public static String getAppDir(Context context) {
        return context.getPackageName();
    }
}
