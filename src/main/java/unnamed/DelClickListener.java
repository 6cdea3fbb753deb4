/*
 * Each click shows a new SureDelDialog on the activity's fragment manager. Only its confirm
 * callback acts, and it reads mPath at that moment rather than at click time.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.pelvivel.photo.picker.dialog.SureDelDialog;
import com.pelvivel.photo.picker.ui.PhotoShareSaveActivity;

/** Asks first; on confirm the picture's file (if it came as one) is deleted and the screen goes home. */
public final class DelClickListener implements View.OnClickListener {
    public final PhotoShareSaveActivity activity;

    public DelClickListener(PhotoShareSaveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SureDelDialog.Companion.newInstance().setPictureDelDialogListener(() -> {
            // With a null or empty mPath nothing is deleted, yet goHome still runs.
            if (!TextUtils.isEmpty(activity.mPath)) {
                PhotoSaver.Companion.deleteFile(activity.mPath);
            }
            activity.goHome();
        }).show(activity.getSupportFragmentManager());
    }
}
