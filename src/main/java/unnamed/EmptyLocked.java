/*
 * Immutable holder of a non-null lock value. The constructor rejects null with Kotlin's parameter
 * check, and toString prints the value inside Empty[...].
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public final class EmptyLocked {
  @JvmField
  @NotNull
  public final Object lockedValue;

  public EmptyLocked(@NotNull Object locked) {
    Intrinsics.checkNotNullParameter(locked, "locked");
    this.lockedValue = locked;
  }

  @Override
  @NotNull
  public String toString() {
    return "Empty[" + this.lockedValue + "]";
  }
}
