/*
 * Turns upgrade check and download events into actions on an UpgradeDialogController. It reads the
 * controller's callback, activity, dialog type, progress dialog and stored show info through
 * static accessors. It forwards state changes to the callback, shows toasts and chooses which
 * upgrade dialog to open. onShowInfo stores the received entity on the controller, and onSuccess
 * later reuses it. Progress and success handling act only when the controller's dialog type is 4.
 */
package unnamed;

import com.pelvivel.upgrade.bean.ShowInfoEntity;

public class UpgradeDialogListener implements UpgradeListener {

    public final UpgradeDialogController owner;

    public UpgradeDialogListener(UpgradeDialogController owner) {
        this.owner = owner;
    }


    @Override
    public void onCancel() {

    }

    @Override
    public void onDownloadPrepared() {
        // Every use of the callback is null-guarded, so an event is dropped when no callback is
        // set.
        if (UpgradeDialogController.getCallback(owner) != null) {
            UpgradeDialogController.getCallback(owner).onPrepared();
        }
    }

    @Override
    public void onDownloadStarted() {
        // The start toast appears only while the controller still holds an activity.
        if (UpgradeDialogController.getActivity(owner) != null) {
            ToastUtil.show("开始下载");
        }
    }

    @Override
    public void onDownloadPaused() {
        // Paused, failed and error events all reach the callback as onStopped.
        if (UpgradeDialogController.getCallback(owner) != null) {
            UpgradeDialogController.getCallback(owner).onStopped();
        }
    }

    @Override
    public void onFailed(String errorCode, String message) {
        Logger.log("abc----->", "errorCode:" + errorCode + ",message:" + message);
        if (UpgradeDialogController.getCallback(owner) != null) {
            UpgradeDialogController.getCallback(owner).onStopped();
        }
    }

    @Override
    public void onProgress(long progress, long totalSize) {
        Logger.log("abc----->", "progress:" + progress + ",totalSize:" + totalSize);
        // Other dialog types only log the progress.
        if (UpgradeDialogController.getDialogType(owner) == 4) {
            UpgradeDialogController.updateProgress(owner,progress);
        }
    }

    @Override
    public void onSuccess(String path) {
        // This acts only for type 4 while the progress dialog is showing. It dismisses that
        // dialog, and if onShowInfo stored an entity, it switches the entity's type to 3. It then
        // reopens the upgrade dialog with the same labels as case 3 and false as the last
        // argument.
        if (UpgradeDialogController.getDialogType(owner) == 4 &&
            UpgradeDialogController.getProgressDialog(owner) != null && UpgradeDialogController.getProgressDialog(owner).isShowing()) {
            UpgradeDialogController.getProgressDialog(owner).dismiss();
            if(UpgradeDialogController.getShowInfo(owner) != null) {
                UpgradeDialogController.getShowInfo(owner).setDialogType(3);
                owner.showUpgradeDialog("免流量升级","关闭应用", UpgradeDialogController.getShowInfo(owner),
                    false);
            }
        }
    }

    @Override
    public void onShowInfo(ShowInfoEntity showInfoEntity) {
        // A null entity means no upgrade. The callback gets onNoUpgrade and nothing is stored.
        if (showInfoEntity == null) {
            if (UpgradeDialogController.getCallback(owner) != null) {
                UpgradeDialogController.getCallback(owner).onNoUpgrade();
            }
        } else{
            // The entity is stored before any dialog opens, so onSuccess can reuse it later.
            UpgradeDialogController.setShowInfo(owner,showInfoEntity);
            int type = showInfoEntity.getDialogType();
            // Types 1, 11, 2 and 12 pass true as the last argument, while 4 and 3 pass false.
            // Types 6 and 5 open the prompt dialog with the change description, and only when an
            // activity exists. Any other type shows nothing.
            switch (type) {
                case 1:
                case 11:
                    owner.showUpgradeDialog("免流量升级","下次再说",showInfoEntity, true);
                    break;
                case 2:
                case 12:
                    owner.showUpgradeDialog("立即升级","下次再说", showInfoEntity,
                        true);
                    break;
                case 4:
                    owner.showUpgradeDialog("立即升级","关闭应用", showInfoEntity,
                        false);
                    break;
                case 3:
                    owner.showUpgradeDialog("免流量升级","关闭应用",  showInfoEntity,
                        false);
                    break;
                case 6:
                    if (UpgradeDialogController.getActivity(owner) != null) {
                        UpgradePromptDialog.show(UpgradeDialogController.getActivity(owner), UpgradeDialogController.getParams(owner),UpgradeDialogController.getCallback(owner),
                            "立即升级", "残忍拒绝", showInfoEntity.getChangeDesc());
                    }
                    break;
                case 5:
                    if (UpgradeDialogController.getActivity(owner) != null) {
                        UpgradePromptDialog.show(UpgradeDialogController.getActivity(owner), UpgradeDialogController.getParams(owner),UpgradeDialogController.getCallback(owner),
                            "免流量升级", "残忍拒绝",  showInfoEntity.getChangeDesc());
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onError(int code, String errorMsg) {
        // Without an activity the error is ignored entirely, including the callback. With one,
        // whether the message appears as a toast depends on the controller's error-toast flag.
        if (UpgradeDialogController.getActivity(owner) != null) {
            if(UpgradeDialogController.isShowErrorToast(owner)) {
                ToastUtil.show(errorMsg);
            }
            if (UpgradeDialogController.getCallback(owner) != null) {
                UpgradeDialogController.getCallback(owner).onStopped();
            }
        }
    }

    @Override
    public void onVisibilityChanged(boolean visible) {

    }
}
