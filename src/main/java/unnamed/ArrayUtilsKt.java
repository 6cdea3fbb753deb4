/*
 * Sorts an object array in place by natural order, after a null array is rejected with an error
 * that names the parameter.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ArrayUtilsKt {
   public static final <T> void sort(@NotNull T[] a) {
      Intrinsics.checkParameterIsNotNull(a, "a");
      ArraysKt.sort(a);
   }
}
