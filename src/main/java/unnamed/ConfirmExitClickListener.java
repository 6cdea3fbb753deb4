/*
 * Confirm-button handler bound to one ExitPopup; it keeps no other state, so the popup given at
 * construction is the one every click acts on.
 */
package unnamed;

import android.view.View;

public final class ConfirmExitClickListener implements View.OnClickListener {
    public final ExitPopup dialog;

    public ConfirmExitClickListener(ExitPopup dialog){
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view){
        // Dismisses first, then opens the home screen through the same dialog reference.
        dialog.dismiss();
        ExitPopup.openHomeScreen(dialog);
    }
}
