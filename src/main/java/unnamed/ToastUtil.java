package unnamed;

import android.widget.Toast;

import com.pelvivel.base.app.BaseMainApp;

/**
 * Short toast of a text with the app context.
 */
public final class ToastUtil {
    public static void show(String message) {
        Toast.makeText(BaseMainApp.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
