/*
 * Kotlin callback with no arguments for SettingActivity. Calling it starts the upgrade check for
 * that activity, passing true and a fresh UpgradeDialogCallback.
 */
package unnamed;

import com.pelvivel.beauty.usercenter.ui.SettingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SettingLogoutAction extends Lambda implements Function0 {
    public final SettingActivity activity;

    public final void logout() {
        UpgradeDialogController.getInstance().check(activity, true, new UpgradeDialogCallback());
    }

    @Override
    public Object invoke() {
        // invoke runs logout only for its side effect, and returns no result.
        this.logout();
        return Unit.INSTANCE;
    }

    public SettingLogoutAction(SettingActivity activity) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.activity = activity;
    }

}
