/*
 * A clickable span in the agreement dialog's text that reports its own result code to the dialog's
 * listener, so several links in one text stay apart.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * 协议文字中的链接：点击时把对应的结果交给协议弹窗的 listener
 */
public class ProtocolLinkSpan extends ClickableSpan {
    public final UserAgreementDialog dialog;
    public final int result;

    public ProtocolLinkSpan(UserAgreementDialog dialog, int result) {
        this.dialog = dialog;
        this.result = result;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // With no listener set, the click is swallowed.
        if (UserAgreementDialog.getListener(dialog) != null) {
            UserAgreementDialog.getListener(dialog).onResult(result);
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // The color is the protocol view's default link color, and the underline is turned off.
        ds.setColor(UserAgreementDialog.getProtocolView(dialog).getLinkTextColors().getDefaultColor());
        ds.setUnderlineText(false);
    }
}
