/*
 * Abstract base for full-window popups. The constructor applies focus and touch settings, reads
 * the subclass gravity, inflates the subclass layout as the content view and sets a translucent
 * background. showWhenReady displays the popup at that gravity once the parent view is attached.
 * release drops the stored context and dismisses the popup.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.CallSuper;
import androidx.core.content.ContextCompat;

import com.pelvivel.common.ui.R;

public abstract class BasePopupWindow extends PopupWindow {
    public int gravity;
    public Context context;
    public View contentView;

    public BasePopupWindow(Context context) {
        super();
        // The field keeps the application context, while the inflation below uses the context that
        // was passed in.
        this.context = context.getApplicationContext();
        initPopup(this.context);

        contentView = LayoutInflater.from(context).inflate(getLayoutId(), null, false);
        setContentView(contentView);
        setupBackground(contentView);
    }

    @CallSuper
    public void initPopup(Context context) {
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(false);
        setClippingEnabled(false);
        // getGravity runs from the base constructor, before any subclass field initializers, so a
        // subclass must not make it depend on its own instance fields.
        gravity = getGravity();
    }

    public abstract int getGravity();

    public abstract int getLayoutId();

    public void setupBackground(View contentView) {
        setBackgroundDrawable(ContextCompat.getDrawable(contentView.getContext(), R.color.pop_translucence_bg));
    }

    @CallSuper
    public void showWhenReady(View parent) {
        // A null window token means the parent is not attached yet. The method re-posts itself to
        // the parent's message queue and retries until attachment, then shows the popup at offsets
        // zero, zero.
        if (parent.getWindowToken() == null) {
            parent.post(() -> showWhenReady(parent));
        } else {
            showAtLocation(parent, gravity, 0, 0);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


    @CallSuper
    public void release() {
        context = null;
        super.dismiss();
    }
}
