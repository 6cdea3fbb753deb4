/*
 * Handles the two buttons of an exit popup. Confirm dismisses it and opens the home screen,
 * continue only dismisses it, and each click is tracked.
 */
package unnamed;

import com.quatatec.unitionadbase.impl.IUnitaryListener;

public final class ExitDialogListener implements IUnitaryListener {

    public final ExitPopup dialog;

    public ExitDialogListener(ExitPopup dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onConfirmExit() {
        // Dismissal and navigation need a showing dialog, but the click is tracked even when it is
        // not.
        if (dialog.isShowing()) {
            dialog.dismiss();
            ExitPopup.openHomeScreen(dialog);
        }

        ExitDialogTracker.trackExitClick();
    }

    @Override
    public void onContinueBrowsing() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        ExitDialogTracker.trackStayClick();
    }
}
