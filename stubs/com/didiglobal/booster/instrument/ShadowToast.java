// Stand-in for booster's toast instrument (the build tool rewrites Toast.show() calls into ShadowToast.show);
// it shows the toast.
package com.didiglobal.booster.instrument;

import android.widget.Toast;

public class ShadowToast {
    public static void show(Toast toast) {
        if (toast != null) {
            // Shows the toast unchanged; booster's ShadowToast also guards Android 7.1 toasts
            // against the bad window token crash.
            toast.show();
        }
    }
}
