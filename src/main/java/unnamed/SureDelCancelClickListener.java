/*
 * Closes the delete dialog on click without calling its listener.
 */
package unnamed;

import android.view.View;

import com.pelvivel.photo.picker.dialog.SureDelDialog;

public final class SureDelCancelClickListener implements View.OnClickListener {
    public final SureDelDialog dialog;

    public SureDelCancelClickListener(SureDelDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
