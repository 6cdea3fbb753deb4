/*
 * Each tap creates a new share dialog, registers the activity as its listener and shows it with
 * the activity's fragment manager, so the activity has to implement the dialog's listener type.
 */
package unnamed;

import android.view.View;

import com.pelvivel.photo.picker.dialog.PictureShareDialog;
import com.pelvivel.photo.picker.ui.PhotoShareSaveActivity;

/** Opens the share targets; the screen hears which one is chosen. */
public final class ShareClickListener implements View.OnClickListener {
    public final PhotoShareSaveActivity activity;

    public ShareClickListener(PhotoShareSaveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PictureShareDialog dialog = PictureShareDialog.Companion.newInstance();
        dialog.setListener(activity);
        dialog.show(activity.getSupportFragmentManager());
    }
}
