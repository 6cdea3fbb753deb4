/*
 * Resolves colours with the application context, so themed colours follow the app theme rather
 * than any activity's.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import com.pelvivel.base.app.BaseMainApp;

/**
 * Colour resources read with the application context.
 */
public final class ColorResourceUtils {
    public static int getColor(int resId) {
        return ContextCompat.getColor(BaseMainApp.getContext(), resId);
    }
}
