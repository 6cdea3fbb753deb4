/*
 * A Dialog whose content is the given layout; helper methods set a view's text or click handler by
 * id.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

/**
 * Dialog of a permission layout; with autoDismiss a button closes it before its action runs.
 */
public class PermissionDialog extends Dialog {
    private final boolean autoDismiss;

    public PermissionDialog(Context context, int layoutId, boolean autoDismiss) {
        super(context);
        this.autoDismiss = autoDismiss;
        // Set in the constructor, so findViewById works right after construction.
        setContentView(layoutId);
    }

    /** Takes the activity window's system-UI flags, so a full-screen screen stays full-screen. */
    public void setWindow(Window window) {
        getWindow().getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility());
    }

    /**
     * The id must name a TextView in the layout.
     */
    public void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }

    public void setTextValue(int id, String text) {
        setText(id, text);
    }

    public void setOnClickListener(int id, View.OnClickListener listener) {
        // The wrapper dismisses first when autoDismiss is set, then calls the listener, which must
        // not be null.
        findViewById(id).setOnClickListener(v -> {
            if (autoDismiss) dismiss();
            listener.onClick(v);
        });
    }
}
