/*
 * Hands the positive button of StorageGotoSettingsDialog to the save screen's
 * openSettingsAppDetail, keeping that screen in a public final field.
 */
package unnamed;

import com.pelvivel.photo.picker.ui.PhotoShareSaveActivity;

public final class StorageGotoSettingsListener implements StorageGotoSettingsDialog.Listener {
    public final PhotoShareSaveActivity activity;

    public StorageGotoSettingsListener(PhotoShareSaveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGotoSettings() {
        activity.openSettingsAppDetail();
    }
}
