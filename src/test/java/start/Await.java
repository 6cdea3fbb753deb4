/*
 * Polls done every 50 ms of real time, idling the main looper after each sleep, for at most 200
 * rounds (about 10 s); it stops as soon as done holds.
 */
package start;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

/** The tests' one wait: runs the main looper, giving background threads real time, until a condition holds. */
public final class Await {
    private Await() {
    }

    /** Waits up to 10 s for done; fails when it does not hold by then. */
    public static void until(BooleanSupplier done) throws InterruptedException {
        until(done, () -> "");
    }

    /** As until(done), failing with what whyNot says at that moment. */
    public static void until(BooleanSupplier done, Supplier<String> whyNot) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // done is asked once more here, so a condition that turns true during the last round still
        // passes, and whyNot is read after the last round, describing the state at the end.
        assertTrue(whyNot.get(), done.getAsBoolean());
    }
}
