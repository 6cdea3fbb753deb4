/*
 * Shows a custom view as a toast by reaching into the Toast's private mTN object through
 * reflection and calling its show and hide methods directly. setView is the step that captures
 * those methods and rewrites the window parameters. setSize must therefore come before setView for
 * the size to take effect. A show or cancel made before setView fails inside its try and is only
 * logged.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ReflectToast extends PositionHelper {
    public Toast toast;
    public Method showMethod, hideMethod;
    public Object toastTarget;
    public int width;
    public int height;

    public ReflectToast(Context context) {
        toast = new Toast(context);
    }

    @Override
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void show() {
        try {
            showMethod.invoke(toastTarget);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setView(View view) {
        toast.setView(view);
        hackToastParams();
    }

    private void hackToastParams() {
        try {
            Field field = toast.getClass().getDeclaredField("mTN");
            field.setAccessible(true);
            toastTarget = field.get(toast);
            showMethod = toastTarget.getClass().getMethod("show");
            hideMethod = toastTarget.getClass().getMethod("hide");
            Field tnParamsField = toastTarget.getClass().getDeclaredField("mParams");
            tnParamsField.setAccessible(true);
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) tnParamsField.get(toastTarget);
            // Flags 8 and 32 are FLAG_NOT_FOCUSABLE and FLAG_NOT_TOUCH_MODAL, so the window takes
            // no focus and touches outside it reach the windows below. windowAnimations 0 removes
            // the enter and exit animation.
            params.flags = 8 | 32;
            params.width = width;
            params.height = height;
            params.windowAnimations = 0;
            Field viewField = toastTarget.getClass().getDeclaredField("mNextView");
            viewField.setAccessible(true);
            viewField.set(toastTarget, toast.getView());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setGravity(int gravity, int xOffset, int yOffset) {
        toast.setGravity(gravity, xOffset, yOffset);
    }

    @Override
    public void cancel() {
        try {
            hideMethod.invoke(toastTarget);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
