/*
 * Bridges dialog callbacks to a GuideDialog. Cancel and confirm both dismiss its dialog, confirm
 * then calls onConfirmed, and a selection is ignored.
 */
package unnamed;

public class DialogListener implements DialogCallback {
    // 引用 GuideDialog 实例的变量
    public final GuideDialog guideDialog;

    // 构造函数，将 guideDialog 实例作为参数传递进来
    public DialogListener(GuideDialog guideDialog) {
        this.guideDialog = guideDialog;
    }

    @Override
    public void onSelect(String content) {}

    @Override
    public void onCancel() {
        // 关闭对话框
        GuideDialog.getDialog(guideDialog).dismiss();
    }

    @Override
    public void onConfirm(String content) {
        // 关闭对话框并触发确认后的操作
        GuideDialog.getDialog(guideDialog).dismiss();
        // Called only after the dismiss above.
        guideDialog.onConfirmed();
    }
}
