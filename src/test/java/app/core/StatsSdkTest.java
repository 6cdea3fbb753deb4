/*
 * Robolectric tests that start the statistics SDK with XNPlus.init against a local HTTP server and
 * check the uuid request, its rate-limit retries, event batching, keeping and retrying rows after
 * a failed upload, and the foreground and background events. setUp starts a new server for each
 * test. tearDown stops threads and executors, deletes the event database and kv preferences, and
 * nulls the SDK singletons, so no test sees another's state. Time moves on the paused main looper
 * through idleFor, while drain waits on the upload thread.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import app.config.CommonConfig;
import app.device.BackoffScheduler;
import app.device.DeviceUtils;
import app.device.UuidManager;
import app.event.EventHandlerThread;
import app.event.EventRecorder;
import app.network.HttpClient;
import app.timer.EventTimer;
import app.timer.TaskScheduler;
import app.util.ThreadPool;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quatatec.plus.statistic.db.bean.XNDBEventBean;
import com.quatatec.plus.statistic.db.database.XNDBEventDatabase;
import com.quatatec.plus.statistic.plus.XNPlus;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import server.StandInServer;
import server.StatsRoutes;
import unnamed.BigDataApi;
import unnamed.NiuDataConfig;
import start.Await;

/** The statistics SDK started by XNPlus.init against the stand-in server: uuid (J1), batches (J2/J3), lifecycle (J4). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StatsSdkTest {
    private StandInServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        // StatsRoutes keeps its state in static fields, so it is reset for every test; only the
        // rate-limit test then sets uuidPerMinute to 0.
        StatsRoutes.batches.clear();
        StatsRoutes.uuidPerMinute = -1;
        app = RuntimeEnvironment.getApplication();
        // Granted before init so any READ_PHONE_STATE check in the SDK passes.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    @After
    public void tearDown() {
        server.stop();
        // The SDK's own threads are stopped first so none keeps running into the next test.
        if (EventRecorder.instance != null && EventRecorder.instance.handlerThread != null) {
            EventRecorder.instance.handlerThread.quit();
        }
        if (TaskScheduler.instance != null && TaskScheduler.instance.executor != null) {
            TaskScheduler.instance.executor.shutdownNow();
        }
        if (ThreadPool.executor != null) {
            ThreadPool.executor.shutdownNow();
            // Also set to null, because a shut-down executor rejects every later task.
            ThreadPool.executor = null;
        }
        if (XNDBEventDatabase.instance != null) {
            XNDBEventDatabase.instance.close();
        }
        // Deleting the database and clearing the kv preferences drops stored events and the saved
        // uuid; commit is synchronous, so the clear finishes before the next test.
        app.deleteDatabase("xn_plus_events.db");
        app.getSharedPreferences("mmkv_XNPlusProcessKv", 0).edit().clear().commit();
        // Nulling the singletons makes the next init build everything again.
        SdkManager.instance = null;
        EventRecorder.instance = null;
        EventTimer.instance = null;
        TaskScheduler.instance = null;
        XNDBEventDatabase.instance = null;
        BackoffScheduler.instance = null;
        HttpClient.instance = null;
        BigDataApi.instance = null;
        UuidManager.rateLimited = false;
        CommonConfig.Holder.instance.uuid = null;
        CommonConfig.Holder.instance.localDeviceId = null;
    }

    @Test
    public void initObtainsAndStoresTheUuid() throws Exception {
        XNPlus.init(app);
        // The uuid arrives asynchronously, so the test polls until it is non-empty.
        Await.until(() -> !isEmpty(CommonConfig.Holder.instance.uuid));
        String uuid = CommonConfig.Holder.instance.uuid;
        assertEquals(32, uuid.length());
        // The same uuid must also be persisted in the kv store under xn_key_sp_uuid.
        assertEquals(uuid, DeviceUtils.getKv().decodeString("xn_key_sp_uuid", ""));
        // One successful reply means no further getuuid request has been made by this point.
        assertEquals(1, requests("/sendTo/getuuid"));
    }

    @Test
    public void eachLimitReplyRetriesAfter30Seconds() throws Exception {
        // At 0 per minute, every getuuid request gets a limit reply.
        StatsRoutes.uuidPerMinute = 0;
        XNPlus.init(app);
        // Waits for the limit flag and for a retry task queued on the main looper.
        Await.until(() -> UuidManager.rateLimited && shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() > 0);
        // 29 s of looper time is one second short of the retry delay, so nothing fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
        // The real sleep gives any early request time to reach the server before the count.
        Thread.sleep(200);
        assertEquals(1, requests("/sendTo/getuuid"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The 30th second runs the retry, and the server records a second request.
        Await.until(() -> requests("/sendTo/getuuid") == 2);
        assertTrue(isEmpty(CommonConfig.Holder.instance.getUuid()));
        // Limited again: the retry's reply schedules the next retry.
        Await.until(() -> UuidManager.rateLimited && shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() > 0);
        // A full 30 s from the new schedule fires the third attempt.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        Await.until(() -> requests("/sendTo/getuuid") == 3);
    }

    @Test
    public void importantEventsGoAtOnceOthersWaitForThirty() throws Exception {
        startWithUuid();
        // A grant is uploaded at once as a batch of its own.
        BigDataApi.getInstance().onGrant(null);
        drain();
        assertEquals(1, StatsRoutes.batches.size());
        JsonObject grant = StatsRoutes.batches.get(0);
        assertEquals("/realtimeaidataprobe/v/v/mgsp", grant.get("path").getAsString());
        assertTrue("a grant batch carries the full device ids", grant.getAsJsonObject("common").has("screen_width"));
        // 29 clicks stay below the batch size of 30, so they are stored under PROBE_URL and
        // nothing is sent.
        for (int i = 0; i < 29; i++) {
            BigDataApi.getInstance().onClick("click", null);
        }
        drain();
        assertEquals(1, StatsRoutes.batches.size());
        assertEquals(29, stored(NiuDataConfig.PROBE_URL).size());
        // The 30th click sends all 30 stored rows in one batch and deletes them.
        BigDataApi.getInstance().onClick("click", null);
        drain();
        assertEquals(2, StatsRoutes.batches.size());
        assertEquals(30, StatsRoutes.batches.get(1).getAsJsonArray("events").size());
        assertEquals(0, stored(NiuDataConfig.PROBE_URL).size());
    }

    @Test
    public void aFailedUploadKeepsTheRowsAndRetriesOnceAfter3Seconds() throws Exception {
        startWithUuid();
        // With the server stopped, the grant's upload fails.
        server.stop();
        BigDataApi.getInstance().onGrant(null);
        EventHandlerThread thread = EventRecorder.getInstance().handlerThread;
        // Waits until the upload handler has a message with what 2 queued, then checks that the
        // grant row was kept under REALTIME_URL.
        Await.until(() -> thread.handler.hasMessages(2));
        assertEquals(1, stored(NiuDataConfig.REALTIME_URL).size());
        // The restarted server is stored in the field, so tearDown stops this instance.
        server = StandInServer.start();
        // Advancing the main looper 3 s lets the retry run against the new server.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Await.until(() -> StatsRoutes.batches.size() == 1);
        drain();
        assertEquals(0, stored(NiuDataConfig.REALTIME_URL).size());
    }

    @Test
    public void foregroundAndBackgroundProduceTheLifecycleEvents() throws Exception {
        startWithUuid();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        // setup runs create, start and resume, bringing the app to the foreground.
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        // 5 s in front, which the app_end duration check below expects.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Pausing and stopping the only activity sends the app to the background.
        activity.pause().stop();
        // After 31 s in the background, start brings the app back to the front.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        activity.start();
        drain();
        // Events come from both the uploaded batches and the rows still stored under PROBE_URL,
        // since fewer than 30 may be waiting unsent.
        List<JsonObject> events = new ArrayList<>();
        for (JsonObject batch : StatsRoutes.batches) {
            for (JsonElement e : batch.getAsJsonArray("events")) {
                events.add(e.getAsJsonObject());
            }
        }
        for (XNDBEventBean row : stored(NiuDataConfig.PROBE_URL)) {
            events.add(com.google.gson.JsonParser.parseString(row.getEvent()).getAsJsonObject());
        }
        List<String> codes = new ArrayList<>();
        for (JsonObject e : events) {
            codes.add(e.get("event_code").getAsString());
            if (e.get("event_code").getAsString().equals("app_end")) {
                long duration = e.get("app_duration").getAsLong();
                // app_duration is in milliseconds, so 5 s in front gives a value from 5000 to
                // 5999.
                assertTrue("5 s in front: " + duration, duration >= 5000 && duration < 6000);
            }
        }
        // Sorted because batches and stored rows share no order: one app_end, one app_install, and
        // an app_start for each of the two entries to the foreground.
        assertEquals(List.of("app_end", "app_install", "app_start", "app_start"), codes.stream()
                .filter(c -> !c.equals("forground_show") && !c.equals("effective_active")).sorted().toList());
        // One forground_show, spelled as the SDK sends it, for each foreground entry.
        assertEquals(2, codes.stream().filter(c -> c.equals("forground_show")).count());
    }

    /**
     * Runs init and blocks until a uuid is stored, so the event tests begin with one.
     */
    private void startWithUuid() throws Exception {
        XNPlus.init(app);
        Await.until(() -> !isEmpty(CommonConfig.Holder.instance.uuid));
    }

    private static List<XNDBEventBean> stored(String url) {
        return XNDBEventDatabase.getInstance().getXNEventsDao().queryEvents(url);
    }

    /**
     * Counts the requests on this path that the current server has received.
     */
    private int requests(String path) {
        return (int) server.received.stream().filter(r -> r.path.equals(path)).count();
    }

    /** Waits until the upload thread has handled every message already due. */
    private static void drain() throws InterruptedException {
        EventHandlerThread thread = EventRecorder.getInstance().getHandlerThread();
        thread.sendMessage("drain", 0, 0);
        CountDownLatch latch = new CountDownLatch(1);
        // Messages already due run in order, so this latch counts down only after the drain
        // message and everything queued before it; if that takes more than ten seconds, the
        // assertion fails.
        thread.handler.post(latch::countDown);
        assertTrue(latch.await(10, TimeUnit.SECONDS));
    }


    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
