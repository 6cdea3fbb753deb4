/*
 * Immutable value holding a matched string and its IntRange, with the equality and copy methods of
 * a Kotlin data class. The constructor and copy reject null for both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MatchGroup {
   @NotNull
   public final String value;
   @NotNull
   public final IntRange range;

   @NotNull
   public final String component1() {
      return this.value;
   }

   @NotNull
   public final IntRange component2() {
      return this.range;
   }

   @NotNull
   public final MatchGroup copy(@NotNull String value, @NotNull IntRange range) {
      Intrinsics.checkParameterIsNotNull(value, "value");
      Intrinsics.checkParameterIsNotNull(range, "range");
      return new MatchGroup(value, range);
   }

   /**
    * Fills in omitted arguments from a bit mask. Bit 1 keeps the old value and bit 2 keeps the old
    * range. Example: mask 2 with value "b" gives a group with value "b" and the original range.
    * The marker argument is not read.
    */
   public static MatchGroup copy$default(MatchGroup group, String value, IntRange range, int mask, Object marker) {
      if ((mask & 1) != 0) {
         value = group.value;
      }

      if ((mask & 2) != 0) {
         range = group.range;
      }

      return group.copy(value, range);
   }

   @Override
   @NotNull
   public String toString() {
      return "MatchGroup(value=" + this.value + ", range=" + this.range + ")";
   }

   /**
    * Combines the field hashes as valueHash * 31 + rangeHash, using 0 for a null field. Equal
    * groups therefore hash equally, which matches equals below.
    */
   @Override
   public int hashCode() {
      String value = this.value;
      int rangeHash = 0;
      int valueHash;
      if (value != null) {
         valueHash = value.hashCode();
      } else {
         valueHash = 0;
      }

      IntRange range = this.range;
      if (range != null) {
         rangeHash = range.hashCode();
      }

      return valueHash * 31 + rangeHash;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // The same instance is equal at once. Otherwise the other object must be a MatchGroup whose
      // value and range both compare equal, and each comparison treats two nulls as equal.
      if (this != other) {
         if (other instanceof MatchGroup) {
            MatchGroup group = (MatchGroup)other;
            if (!Intrinsics.areEqual(this.value, group.value) || !Intrinsics.areEqual(this.range, group.range)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @NotNull
   public final String getValue() {
      return this.value;
   }

   @NotNull
   public final IntRange getRange() {
      return this.range;
   }

   public MatchGroup(@NotNull String value, @NotNull IntRange range) {
      Intrinsics.checkParameterIsNotNull(value, "value");
      Intrinsics.checkParameterIsNotNull(range, "range");
      this.value = value;
      this.range = range;
   }
}
