/*
 * Builds a screen-filling PopupWindow from the subclass's layout in the constructor and passes the
 * inflated view to onViewCreated; attachToParent shows it centred on the parent's window.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.graphics.drawable.ColorDrawable;
import android.widget.PopupWindow;

/**
 * A full-screen popup built from its layout; subclasses get the inflated view in onViewCreated.
 */
public abstract class BasePopup extends PopupWindow {
    private final Context context;

    public BasePopup(Context context) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.context = context;
        // getLayoutId and onViewCreated run inside this constructor, before a subclass's own field
        // initialisers, so they must not rely on subclass fields.
        View view = LayoutInflater.from(context).inflate(getLayoutId(), null, false);
        setContentView(view);
        setBackgroundDrawable(new ColorDrawable(0));
        onViewCreated(view);
    }

    public abstract int getLayoutId();

    public Context getContext() {
        return context;
    }

    public void onViewCreated(View view) {
    }

    public void attachToParent(View parent) {
        showAtLocation(parent, Gravity.CENTER, 0, 0);
    }
}
