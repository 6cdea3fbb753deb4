/*
 * Holds one shared Symbol object named NO_DECISION, exposed as a static field and through a
 * getter.
 */
package unnamed;

import kotlinx.coroutines.internal.Symbol;

public final class SuspendMarkerKt {
  public static final Object UNDECIDED = new Symbol("NO_DECISION");
  
  public static final Object getUNDECIDED() {
    return UNDECIDED;
  }

  public static void UNDECIDED$annotations() {
  }
}
