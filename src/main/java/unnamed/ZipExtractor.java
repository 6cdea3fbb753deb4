/*
 * Implements ZipCallback by unzipping a file into a target directory with ZipUtils and rethrowing
 * any failure unchanged, including checked exceptions, without declaring them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ZipExtractor implements ZipCallback {
    @Override
    public void extract(@NotNull String zipFilePath, @Nullable String targetPath) {
        try {
            Intrinsics.checkNotNullParameter((Object) zipFilePath, "zipFilePath");
            ZipUtils.unzip(zipFilePath, targetPath);
        } catch (Throwable throwable) {
            // sneakyThrow never returns; its RuntimeException return type only lets this line be
            // written as a throw.
            throw sneakyThrow(throwable);
        }
    }

    // 不声明受检异常而原样抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased at runtime, so
        // the original throwable passes through unwrapped.
        throw (T) thrown;
    }
}
