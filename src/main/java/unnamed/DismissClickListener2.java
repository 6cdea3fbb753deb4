package unnamed;

import android.view.View;

public final class DismissClickListener2 implements View.OnClickListener {
    public final ExitPopup dialog;

    public DismissClickListener2(ExitPopup dialog){
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view){
        // Dismisses first, then opens the home screen through the same dialog reference.
        dialog.dismiss();
        ExitPopup.openHomeScreen(dialog);
    }
}
