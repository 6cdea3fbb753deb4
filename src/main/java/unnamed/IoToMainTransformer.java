/*
 * Shared RxJava transformer, reached through INSTANCE, that makes an observable subscribe on the
 * IO scheduler and deliver its items on the Android main thread when applied with compose.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class IoToMainTransformer implements ObservableTransformer {
    public static final IoToMainTransformer INSTANCE = new IoToMainTransformer();

    @Override
    public final Observable apply(@NotNull Observable observable) {
        Intrinsics.checkNotNullParameter(observable, "observable");
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
