/*
 * An Rx Consumer that writes a LockWeatherInfo into a LockTimeWeatherView. The time goes to the
 * time text view, and the date, weekday and lunar date, joined by single spaces, go to the date
 * text view. A null info leaves both views unchanged.
 */
package unnamed;

import android.widget.TextView;

import com.pelvivel.common.ui.widget.FontTextView;
import com.pelvivel.luck.calendar.app.module.lockscreen.widget.LockTimeWeatherView;
import com.pelvivel.outapp.R;

import io.reactivex.functions.Consumer;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class LockTimeWeatherUpdater<T> implements Consumer<LockWeatherInfo> {

    public final LockTimeWeatherView view;

    public LockTimeWeatherUpdater(LockTimeWeatherView view){
        this.view = view;
    }

    @Override
    public final void accept(@Nullable LockWeatherInfo lockWeatherInfo) {
        if(lockWeatherInfo!=null) {
            // Views are looked up by id from the view's cache; a missing view throws at the null
            // check rather than at setText.
            TextView textView = (FontTextView)this.view.findCachedViewById(R.id.tv_lock_time);
            Intrinsics.checkNotNullExpressionValue(textView,"tv_lock_time");
            textView.setText(lockWeatherInfo.time);
            textView = (TextView)this.view.findCachedViewById(R.id.tv_lock_date);
            Intrinsics.checkNotNullExpressionValue(textView, "tv_lock_date");
            String format = "%s %s %s";
            Object[] args = new Object[]{lockWeatherInfo.date, lockWeatherInfo.weekday, lockWeatherInfo.lunar};
            // For example, the parts "A", "B" and "C" give "A B C"; a null part prints as "null".
            String dateText = String.format(format, Arrays.copyOf(args, args.length));
            Intrinsics.checkNotNullExpressionValue(dateText,"java.lang.String.format(format, *args)");
            textView.setText(dateText);
        }
    }
}
