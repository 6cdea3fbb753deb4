/*
 * Shows a non-cancelable agreement dialog and reports the user's choice to an AgreementListener.
 * onCreate inflates the layout and calls bindViews. bindViews finds the views, registers the
 * dialog as their click handler, and applies the stored title, button text and two clickable spans
 * on the protocol text. setTitleHtml must be called before the dialog is first created for the
 * title to appear, while the listener is read at click time.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.pelvivel.beauty.launcher.R;

public class UserAgreementDialog extends Dialog implements View.OnClickListener {

    public Button yesButton;
    public Button noButton;
    public TextView titleView;
    public TextView protocolView;

    public String titleHtml;
    public String yesText;
    public String protocolText;
    /**
     * Optional; while it is null, the buttons only dismiss the dialog.
     */
    public AgreementListener listener;

    public UserAgreementDialog(@NonNull Context context) {
        super(context, R.style.launcher_MyDialogTheme);
    }

    /**
     * These static accessors give outside code the protocol view and listener of a given dialog.
     */
    public static TextView getProtocolView(UserAgreementDialog dialog) {
        return dialog.protocolView;
    }

    public static AgreementListener getListener(UserAgreementDialog dialog) {
        return dialog.listener;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Yes notifies the listener before dismissing, while No dismisses before notifying. Clicks
        // on the protocol view match neither id and do nothing here.
        if (id == R.id.yes) {
            if (listener != null) {
                listener.onResult(AgreementListener.RESULT_YES);
            }
            dismiss();
        } else if (id == R.id.no) {
            dismiss();
            if (listener != null) {
                listener.onResult(AgreementListener.RESULT_NO);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.launcher_dialog_user_agreement);
        // Together these stop outside touches and the back key from closing the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        bindViews();
    }

    private void applyTexts() {
        // A null title or button text keeps the text from the layout.
        if (titleHtml != null) {
            titleView.setText(Html.fromHtml(titleHtml));
        }
        if (yesText != null) {
            yesButton.setText(yesText);
        }
        if(protocolView != null){
            // Example: for text of length 20, characters 8 to 13 carry the RESULT_CANCEL span and
            // 15 to 19 the RESULT_DISMISS span. Text shorter than 15 characters makes setSpan
            // throw.
            SpannableString spannableString = new SpannableString(protocolView.getText().toString());
            applyLinkSpan(spannableString, AgreementListener.RESULT_CANCEL, 8, 14);
            applyLinkSpan(spannableString, AgreementListener.RESULT_DISMISS, 15, protocolView.getText().toString().length());
            // The transparent highlight hides the tap highlight on the links, and
            // LinkMovementMethod is what lets the spans receive clicks.
            protocolView.setHighlightColor(ContextCompat.getColor(protocolView.getContext(), android.R.color.transparent));
            protocolView.setMovementMethod(LinkMovementMethod.getInstance());
            protocolView.setText(spannableString);
        }
    }

    /**
     * View事件绑定初始化
     */
    private void bindViews() {

        yesButton = findViewById(R.id.yes);
        noButton = findViewById(R.id.no);
        titleView = findViewById(R.id.title);
        protocolView = findViewById(R.id.tv_user_protocol);

        yesButton.setOnClickListener(this);
        noButton.setOnClickListener(this);
        protocolView.setOnClickListener(this);
        // This runs after the lookups because applyTexts writes into the views just found.
        applyTexts();
    }

    private void applyLinkSpan(SpannableString spannableString, int iResult , int start , int end) {
        spannableString.setSpan(new ProtocolLinkSpan(this, iResult), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public void setTitleHtml(String titleHtml) {
        this.titleHtml = titleHtml;
    }

    public void setListener(AgreementListener listener) {
        this.listener = listener;
    }

    /**
     * Result codes 0 to 3 for onResult. The dialog's own click handler sends only RESULT_YES and
     * RESULT_NO, and the other two are given to the protocol spans.
     */
    public interface AgreementListener {
        int RESULT_YES = 0;
        int RESULT_NO = 1;
        int RESULT_CANCEL = 2;
        int RESULT_DISMISS = 3;
        void onResult(int result);
    }
}
