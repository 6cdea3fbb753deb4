/*
 * Shows toasts inflated from a common layout, with text taken either from a string or from a
 * string resource id. The convenience methods use the application-wide context and pass -1 as the
 * resource id whenever they supply text; the id is used only when the message is null. All calls
 * reuse one static Toast, replacing its view and duration each time.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.comm.xn.libary.R;

public class ToastUtils {
    /**
     * The message is null here, so the text is looked up from resId.
     */
    public static void showLongRes(final int resId) {
        show(AppHolder.getInstance().getContext(), null, Toast.LENGTH_LONG, resId);
    }

    public static void showShortRes(final int resId) {
        show(AppHolder.getInstance().getContext(), null, Toast.LENGTH_SHORT, resId);
    }

    /**
     * 显示居中的短吐司
     */
    public static void showCenterText(final String message) {
        // If message is null, getString(-1) fails, the failure is swallowed, and the toast shows
        // the layout's default text.
        showWithGravity(AppHolder.getInstance().getContext(), message, Toast.LENGTH_SHORT, -1, Gravity.CENTER);
    }

    public static void showLongText(final String message) {
        show(AppHolder.getInstance().getContext(), message, Toast.LENGTH_LONG, -1);
    }

    public static void showShortText(final String message) {
        show(AppHolder.getInstance().getContext(), message, Toast.LENGTH_SHORT, -1);
    }

    public static void showLongTextAt(final String message, int gravity) {
        showWithGravity(AppHolder.getInstance().getContext(), message, Toast.LENGTH_LONG, -1, gravity);
    }

    /**
     * Created by the first call that needs it, using that call's context. A gravity set by
     * showWithGravity stays on it, because show never resets gravity.
     */
    public static Toast toast;

    public static void show(final Context context,
                            final String message,
                            final int duration,
                            int stringId) {
        // A null context shows nothing and raises no error.
        if (context == null) return;
        try {
            LayoutInflater inflater = LayoutInflater.from(context);
            View toastView = inflater.inflate(R.layout.common_toast_view, null);
            TextView messageTv = (TextView) toastView.findViewById(R.id.toast_msg);
            if (message == null) {
                try {
                    messageTv.setText(context.getString(stringId));
                } catch (Exception ignored) {
                }
            } else {
                messageTv.setText(message);
            }

            // The existing toast is reused, and only its view and duration change.
            if (toast == null) {
                //防止重复创建
                toast = new Toast(context);
            }
            toast.setDuration(duration);
            toast.setView(toastView);
            // Any failure in inflating or showing is swallowed silently here, while
            // showWithGravity prints the stack trace instead.
            show(toast);
        } catch (Exception e) {
        }
    }

    public static void showWithGravity(final Context context,
                                       final String message,
                                       final int duration,
                                       int stringId,
                                       int gravity) {
        if (context == null) return;
        try {
            LayoutInflater inflater = LayoutInflater.from(context);
            View toastView = inflater.inflate(R.layout.common_toast_view, null);
            TextView messageTv = (TextView) toastView.findViewById(R.id.toast_msg);
            if (message == null) {
                try {
                    messageTv.setText(context.getString(stringId));
                } catch (Exception ignored) {
                }
            } else {
                messageTv.setText(message);
            }
            if (toast == null) {
                toast = new Toast(context);
            }
            // The x and y offsets are always zero, so the toast sits exactly at the chosen
            // gravity.
            toast.setGravity(gravity, 0, 0);
            toast.setDuration(duration);
            toast.setView(toastView);
            show(toast);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This only clears the reference and does not call Toast.cancel, so a toast on screen stays
     * until it times out; the next show creates a new Toast.
     */
    public static void cancel() {
        toast = null;
    }

    /**
     * A null toast throws NullPointerException here.
     */
    public static void show(Toast toast) {
        toast.show();
    }
}
