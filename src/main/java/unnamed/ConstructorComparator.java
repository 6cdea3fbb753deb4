/*
 * Orders reflective Constructor objects by parameter count, with the most parameters first; an
 * element that is not a Constructor fails with ClassCastException, and a null fails the null
 * check.
 */
package unnamed;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Constructor;
import java.util.Comparator;

public final class ConstructorComparator<T> implements Comparator<T> {
   @Override
   public final int compare(T first, T second) {
      Constructor secondConstructor = (Constructor)second;
      Intrinsics.checkNotNullExpressionValue(secondConstructor, "it");
      Integer secondCount = secondConstructor.getParameterTypes().length;
      Constructor firstConstructor = (Constructor)first;
      Intrinsics.checkNotNullExpressionValue(firstConstructor, "it");
      // The counts are passed second-then-first, so the order is descending: comparing a
      // 3-parameter first with a 1-parameter second gives compareValues(1, 3) < 0, which puts the
      // 3-parameter constructor ahead.
      return ComparisonsKt.compareValues(secondCount, firstConstructor.getParameterTypes().length);
   }
}
