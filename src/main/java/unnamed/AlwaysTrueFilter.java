package unnamed;

import org.jetbrains.annotations.NotNull;

public final class AlwaysTrueFilter extends LambdaBase implements Function1 {
    public static final AlwaysTrueFilter INSTANCE = new AlwaysTrueFilter();

    public final boolean test(@NotNull Throwable error) {
        Intrinsics.checkNotNullParameter(error, "");
        return true;
    }

    public AlwaysTrueFilter() {
        super(1);
    }

    @Override
    public Object invoke(Object error) {
        return test((Throwable) error);
    }
}
