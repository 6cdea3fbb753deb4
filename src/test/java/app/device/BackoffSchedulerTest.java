/*
 * Checks that the shared BackoffScheduler runs each task on the main looper after the next delay
 * of a fixed sequence, and drops itself once the sequence is used up. Robolectric's main looper
 * only moves when advance idles it, so every timing is exact. fire records the whole seconds
 * elapsed since the start mark, which is reset just before each schedule call. tearDown clears the
 * static instance so each test begins the sequence afresh.
 */
package app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The uuid request's retry schedule: 1, 3, 11, 36 and 120 s, then it stops. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackoffSchedulerTest {
    /**
     * Whole seconds from the latest start mark to each run, in firing order.
     */
    private final List<Long> fired = new ArrayList<>();
    private long start;

    @After
    public void tearDown() {
        BackoffScheduler.instance = null;
    }

    private void fire() {
        // Integer division to seconds: a run 3000 ms after start records 3.
        fired.add((SystemClock.uptimeMillis() - start) / 1000);
    }

    private void advance(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void retriesFollowTheSequenceThenRelease() {
        BackoffScheduler scheduler = BackoffScheduler.getInstance();
        long total = 0;
        for (int delay : new int[] {1, 3, 11, 36, 120}) {
            start = SystemClock.uptimeMillis();
            // With -1 the scheduler takes the next delay from its sequence. With a positive value,
            // as in the other test, it waits that many seconds instead.
            scheduler.schedule(this::fire, -1);
            // Idling one second short of the delay proves the task does not run early. For the 11
            // s step the looper moves 10 s, and the count must still equal the runs of the earlier
            // steps.
            advance(delay - 1);
            assertEquals("not before " + delay + " s", total, fired.size());
            advance(1);
            total++;
            assertEquals(total, fired.size());
            assertEquals(delay, (long) fired.get(fired.size() - 1));
        }
        // A sixth request after all five delays: nothing runs within 600 s, and getInstance then
        // returns a new object.
        scheduler.schedule(this::fire, -1);
        advance(600);
        assertEquals(5, fired.size());
        assertNotSame("the exhausted scheduler is dropped", scheduler, BackoffScheduler.getInstance());
    }

    @Test
    public void aRateLimitDelayKeepsTheQueue() {
        BackoffScheduler scheduler = BackoffScheduler.getInstance();
        start = SystemClock.uptimeMillis();
        // An explicit 30 s delay runs at 30 s and does not use up a step, since the -1 call below
        // still waits only 1 s.
        scheduler.schedule(this::fire, 30);
        advance(30);
        assertEquals(List.of(30L), fired);
        fired.clear();
        start = SystemClock.uptimeMillis();
        scheduler.schedule(this::fire, -1);
        advance(1);
        assertEquals("the sequence still starts at 1 s", List.of(1L), fired);
    }
}
