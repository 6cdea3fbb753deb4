/*
 * Emits one DateInfo for the current moment and then completes. The DateInfo holds the formatted
 * date, the weekday, the lunar month and day joined with no separator, and the festival text.
 * INSTANCE is raw-typed and the cast is unchecked, so a subscriber's T must accept DateInfo.
 */
package unnamed;

import com.agile.frame.date.LunarEntity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

import org.jetbrains.annotations.NotNull;

public final class LunarDateSubscriber<T> implements ObservableOnSubscribe<T> {

    public static final LunarDateSubscriber INSTANCE = new LunarDateSubscriber<>();

    @Override
    @SuppressWarnings("unchecked")
    public final void subscribe(@NotNull ObservableEmitter<T> e) {
        Intrinsics.checkNotNullParameter(e, "emitter");
        // A single Date feeds all four fields, so they all describe the same instant.
        Date date = new Date();
        LunarEntity entity = AppTimeUtils.dateToLunar(date);
        Intrinsics.checkNotNullExpressionValue(entity, "AppTimeUtils.dateToLunar(date)");
        String lunarText = entity.lunarMonth + entity.lunarDay;
        e.onNext((T) new DateInfo(AppTimeUtils.formatDate(date), AppTimeUtils.formatWeekday(date), lunarText, AppTimeUtils.formatFestival(date)));
        e.onComplete();
    }
}
