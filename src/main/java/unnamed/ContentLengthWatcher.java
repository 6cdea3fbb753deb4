/*
 * Keeps a live character counter for the feedback content field and paints any text past the
 * activity's limit red without cutting it off. On each change it reads the content, rebuilds the
 * field with a colour span when it is too long, then writes the counter.
 */
package unnamed;

import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.pelvivel.beauty.usercenter.R;
import com.pelvivel.beauty.usercenter.ui.FeedbackActivity;

import org.jetbrains.annotations.NotNull;

/**
 * 文本长度监控
 */

public final class ContentLengthWatcher implements TextWatcher {

    public final FeedbackActivity activity;

    public ContentLengthWatcher(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(@NotNull Editable s) {
        // Read before any rebuild, so content holds the full text including the excess.
        String content = ((EditText) activity.findViewById(R.id.mTxtContent)).getText().toString();
        ((EditText) activity.findViewById(R.id.mTxtContact)).getText().toString();
        // Both the content field and the counter must exist; otherwise nothing is marked or
        // counted.
        if (activity.findViewById(R.id.mTxtContent) != null && activity.findViewById(R.id.mTxtLength) != null) {
            int length = ((EditText) activity.findViewById(R.id.mTxtContent)).getText().toString().length();

            // Clearing and appending below would fire this watcher again, so it is detached first
            // and reattached at the end to avoid endless recursion.
            if (length > activity.getMAX_SIZE()) {
                ((EditText) activity.findViewById(R.id.mTxtContent)).removeTextChangedListener(this);
                // Example with a limit of 200 and 205 characters: characters 200 to 204 turn red,
                // the cursor returns to position 205 and the text is kept whole.
                SpannableString spannableString = new SpannableString(content);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FF3838"));
                int maxSize = activity.getMAX_SIZE();
                EditText contentView = (EditText) activity.findViewById(R.id.mTxtContent);
                // 超出部分标红
                spannableString.setSpan(foregroundColorSpan, maxSize, contentView.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((EditText) activity.findViewById(R.id.mTxtContent)).getText().clear();
                ((EditText) activity.findViewById(R.id.mTxtContent)).append(spannableString);
                ((EditText) activity.findViewById(R.id.mTxtContent)).setSelection(content.length());
                ((EditText) activity.findViewById(R.id.mTxtContent)).addTextChangedListener(this);
            }
            // The counter uses the length read before any rebuild, so it can go over the limit,
            // for instance "205/200".
            TextView view = (TextView) activity.findViewById(R.id.mTxtLength);
            view.setText(String.format("%s/" + activity.getMAX_SIZE(), String.valueOf(length)));
        }
    }

    @Override
    public void beforeTextChanged(@NotNull CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(@NotNull CharSequence s, int start, int before, int count) {
    }
}
