/*
 * Click handler for the save button: it keeps the activity and calls its saveClick on each tap,
 * with no checks of its own.
 */
package unnamed;

import android.view.View;

import com.pelvivel.photo.picker.ui.PhotoShareSaveActivity;

public final class SaveClickListener implements View.OnClickListener {
    public final PhotoShareSaveActivity activity;

    public SaveClickListener(PhotoShareSaveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.saveClick();
    }
}
