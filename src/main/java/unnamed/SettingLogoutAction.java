package unnamed;

import com.pelvivel.beauty.usercenter.ui.SettingActivity;

public final class SettingLogoutAction extends KLambda implements Function0 {
    public final SettingActivity activity;

    public final void logout() {
        UpgradeDialogController.getInstance().showDialog(activity, true, new UpgradeDialogCallback());
    }

    @Override
    public Object invoke() {
        // invoke runs logout only for its side effect, and CoroutineSingletons.INSTANCE carries no
        // result.
        this.logout();
        return CoroutineSingletons.INSTANCE;
    }

    public SettingLogoutAction(SettingActivity activity) {
        super(0);
        this.activity = activity;
    }

}
