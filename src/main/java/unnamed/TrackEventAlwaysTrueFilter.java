/*
 * invoke casts its argument to TrackEvent, so an argument of any other type throws
 * ClassCastException. accept always returns true, so every event passes and invoke returns
 * Boolean.TRUE.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Filter that accepts every TrackEvent, with invoke boxing the result of accept. Reuse INSTANCE,
 * which carries no state.
 */
public final class TrackEventAlwaysTrueFilter extends KLambda implements Function1 {
    public static final TrackEventAlwaysTrueFilter INSTANCE = new TrackEventAlwaysTrueFilter();

    public TrackEventAlwaysTrueFilter() {
        super(1);
    }

    @Override // unnamed.Function1
    public Object invoke(Object trackEvent) {
        return Boolean.valueOf(accept((TrackEvent) trackEvent));
    }

    public final boolean accept(@NotNull TrackEvent trackEvent) {
        Intrinsics.f(trackEvent, "it");
        return true;
    }
}
