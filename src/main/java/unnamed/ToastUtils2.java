package unnamed;

import android.widget.Toast;

/**
 * Shows a Toast that the caller has prepared (ToastUtils, AdWebViewClient).
 */
public class ToastUtils2 {
    public static void show(Toast toast) {
        if (toast != null) {
            toast.show();
        }
    }
}
