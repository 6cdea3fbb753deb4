/*
 * Runs the app as a device would, to look at its screens. The runner starts a StandInServer before
 * the sandbox boots the Application and, after the run, prints the requests the server received.
 * The test puts up a charging-battery broadcast, creates the manifest's content providers and
 * picks the first intent from the start property. It then follows activity to activity for at most
 * HOPS hops. At each hop it sets up the activity, runs the looper for SECONDS, prints the texts
 * and a PNG, answers dialogs and permission requests through answer, and takes the next started
 * activity from the shadow application.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowStatFs;

import server.StandInServer;

/**
 * The README's start command: {@code mvn -B -q test -Dtest=StartApp [-Dstart=<activity class or ARouter path>]}.
 * Boots the app under Robolectric from the manifest (its Application, then its launcher activity or the one the
 * argument names), runs the main looper and its timers, follows each activity that is started, and prints the
 * activity in front with the visible texts of its views; a PNG of each window goes to target/start/.
 */
@RunWith(StartApp.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * Set with -Dstart.seconds, 5 by default; run makes four rounds per second, so 5 gives 20
     * rounds, each of 50 ms real sleep and 250 ms of looper time, 5 s on the looper clock in all.
     */
    private static final int SECONDS = Integer.getInteger("start.seconds", 5);
    /**
     * At most ten activities are followed, so screens that keep starting one another still end the
     * run.
     */
    private static final int HOPS = 10;

    /** Starts the stand-in server before the sandbox boots the Application. */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> test) throws Exception {
            super(test);
            // Started here in the runner's constructor, ahead of the test run during which the
            // Application boots and may call the server at once.
            server = StandInServer.start();
            System.out.println("Stand-in server at " + server.url());
        }

        private final StandInServer server;

        /** After the run, what the app asked the stand-in server, path by path. */
        @Override
        public void run(org.junit.runner.notification.RunNotifier notifier) {
            // super.run comes first so that every request made by the test is counted.
            super.run(notifier);
            // The TreeMap keeps the lines sorted by method and then path, e.g. "GET /a x2" before
            // "POST /b x1".
            java.util.Map<String, Integer> counts = new java.util.TreeMap<>();
            // Each request counts under "method path": the first one puts 1, and each further one
            // adds 1 through Integer::sum.
            server.received.forEach(r -> counts.merge(r.method + " " + r.path, 1, Integer::sum));
            System.out.println("== The stand-in server received:");
            counts.forEach((path, n) -> System.out.println("   " + path + " x" + n));
        }
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Only files directly in target/start are deleted; listFiles gives null when the folder
        // does not exist yet, and the loop condition allows for that.
        File[] old = new File("target/start").listFiles();
        for (int i = 0; old != null && i < old.length; i++) {
            old[i].delete();
        }
        String arg = System.getProperty("start", "");
        // A device always holds the battery's sticky broadcast (the charging screensaver reads it): charging on AC.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 50).putExtra("scale", 100)
                .putExtra("status", BatteryManager.BATTERY_STATUS_CHARGING).putExtra("plugged", BatteryManager.BATTERY_PLUGGED_AC));
        // Providers and disk stats are set up before any route or activity runs.
        host(app);
        Intent intent = null;
        // A leading slash makes the argument an ARouter path, any other text an activity class
        // name, and no argument means the manifest's launcher.
        if (arg.startsWith("/")) {
            // For a fragment route, navigation returns the fragment, which is hosted here; an
            // activity route starts the activity on app, and that start is picked up below.
            Object target = ARouter.getInstance().build(arg).navigation(app);
            if (target instanceof Fragment) {
                FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
                // commitNow attaches the fragment at once, so run sees its view created.
                host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, (Fragment) target).commitNow();
                run();
                // Hop 0 names the fragment host's PNG, ahead of the activities' hops, which start
                // at 1.
                show(host, 0);
            }
            // Taken even after a fragment, since the fragment may itself have started an activity.
            intent = shadowOf(app).getNextStartedActivity();
            if (intent == null && !(target instanceof Fragment)) {
                System.out.println("No activity or fragment at " + arg);
            }
        } else if (!arg.isEmpty()) {
            // A wrong class name throws ClassNotFoundException and fails the test.
            intent = new Intent(app, Class.forName(arg));
        } else {
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            if (intent == null) {
                System.out.println("The manifest names no launcher activity: give one with -Dstart=<activity class or ARouter path>");
            }
        }
        // Each -Dstart.extra.<name>=<value> becomes a String extra; for example,
        // -Dstart.extra.id=7 puts "id" as the string "7", never as a number.
        for (String name : System.getProperties().stringPropertyNames()) {  // -Dstart.extra.<name>=<value>
            if (intent != null && name.startsWith("start.extra.")) {
                intent.putExtra(name.substring("start.extra.".length()), System.getProperty(name));
            }
        }
        ActivityController<? extends Activity> front = null;
        for (int hop = 1; intent != null && hop <= HOPS; hop++) {
            // An explicit component is used as it is; otherwise the manifest's intent filters
            // resolve the intent, and null means no activity of the app takes it.
            ComponentName component = intent.getComponent() != null ? intent.getComponent()
                    : intent.resolveActivity(app.getPackageManager());
            if (component == null) {
                System.out.println("Started outside the app: " + intent);
                break;
            }
            ActivityController<? extends Activity> behind = front;
            if (behind != null) {  // the one behind pauses, then stops once the new one is up, as on a device
                behind.pause();
            }
            // setup takes the new activity through create, start and resume to visible before the
            // one behind is stopped.
            front = Robolectric.buildActivity(Class.forName(component.getClassName()).asSubclass(Activity.class), intent).setup();
            if (behind != null) {  // one that finished itself goes
                behind.stop();
                // Only an activity that called finish is destroyed; any other stays stopped.
                if (behind.get().isFinishing()) {
                    behind.destroy();
                }
            }
            run();
            show(front.get(), hop);
            // getNextStartedActivity takes the intent off the queue, so each start is followed
            // once.
            intent = shadowOf(app).getNextStartedActivity();
            boolean answered = false;  // once the user has answered, the screen gets time to go on
            // The loop also goes on when the new intent is the permission request that
            // Activity.requestPermissions starts, which is answered in place rather than followed.
            // It ends on a real next activity, on a finishing screen, after six rounds, or on a
            // first round with nothing to answer.
            for (int waits = 0; (intent == null || ASK_PERMISSIONS.equals(intent.getAction())) && !front.get().isFinishing()
                    && waits < 6; waits++) {
                // Because of |=, once something has been answered the loop keeps running and
                // re-checking, even in rounds with nothing new to answer.
                answered |= answer(front.get());
                if (!answered) {
                    break;
                }
                run();
                intent = shadowOf(app).getNextStartedActivity();
            }
            String tap = System.getProperty("start.click");  // -Dstart.click=<view id>: the user taps it on the first screen
            if (intent == null && hop == 1 && tap != null) {
                System.out.println("   (taps " + tap + ")");
                // The id name is looked up in the app's resources, e.g. -Dstart.click=btn_ok finds
                // R.id.btn_ok in the front activity.
                front.get().findViewById(front.get().getResources().getIdentifier(tap, "id", front.get().getPackageName())).performClick();
                run();
                if (answer(front.get())) {  // what the tap asks for
                    run();
                }
                intent = shadowOf(app).getNextStartedActivity();
                answered = true;  // the screen is shown again below
            }
            // A screen that finished without starting another ends the loop with intent null; a
            // screen that answered something is shown again so its new state is printed.
            if (intent == null && front.get().isFinishing()) {
                System.out.println("== " + front.get().getClass().getSimpleName() + " finished, starting no activity");
            } else if (intent == null && answered) {
                show(front.get(), hop);
            }
        }
    }

    /**
     * The host's part, as on a device (the start and the tests that download): the manifest's content providers are
     * created before the app's activities run (okdownload takes its context from one), and the disk has room.
     */
    public static void host(Application app) throws Exception {
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PROVIDERS).providers) {
            // create(provider) hands the manifest's ProviderInfo to the provider, so it gets its
            // authority as it would on a device.
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
        // Registers 100,000 blocks for "/", half of them free and available; at ShadowStatFs's
        // 4096-byte block size that is about 205 MB available.
        ShadowStatFs.registerStats("/", 100_000, 50_000, 50_000);
    }

    /**
     * Answers what waits for the user, as a user going on would: a dialog is printed and its "yes" button clicked;
     * requested permissions are allowed, the answer coming back through the activity as the system's does.
     * False when nothing waits.
     */
    private static boolean answer(Activity activity) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog may return one already dismissed, so only a showing dialog counts, and
        // only if it has a view with the app's id "yes".
        View yes = dialog == null || !dialog.isShowing() ? null
                : dialog.findViewById(activity.getResources().getIdentifier("yes", "id", activity.getPackageName()));
        if (yes != null) {
            System.out.println("== Dialog over " + activity.getClass().getSimpleName() + ":");
            texts(dialog.getWindow().getDecorView());
            System.out.println("   (clicks " + (yes instanceof TextView ? ((TextView) yes).getText() : "yes") + ")");
            yes.performClick();
            return true;
        }
        // The shadow keeps returning the last request, so ANSWERED, keyed on the request object,
        // lets each request be answered once; without it every call would answer again and the
        // wait loop in start would never break early.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request != null && ANSWERED.add(request)) {
            System.out.println("   (allows " + String.join(", ", request.requestedPermissions) + ")");
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
            Intent granted = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[request.requestedPermissions.length]);
            // The ASK_WHO prefix makes Activity route this result to onRequestPermissionsResult
            // with the request code, not to onActivityResult.
            shadowOf(activity).internalCallDispatchActivityResult(ASK_WHO, request.requestCode, Activity.RESULT_OK, granted);
            return true;
        }
        return false;
    }

    /**
     * The action of the intent that Activity.requestPermissions starts; the shadow records it
     * among started activities, so start must tell it apart from a real next screen.
     */
    private static final String ASK_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";
    /** Activity's REQUEST_PERMISSIONS_WHO_PREFIX: the result of its permission request. */
    private static final String ASK_WHO = "@android:requestPermissions:";
    /**
     * Compares by identity, so two requests that look alike are still separate entries.
     */
    private static final java.util.Set<Object> ANSWERED = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());

    /** Runs the main looper and its timers for SECONDS, giving background threads real time to post back. */
    private static void run() throws InterruptedException {
        // Each round sleeps 50 ms so background threads can post, then moves the looper clock 250
        // ms, running the timers due by then.
        for (int i = 0; i < SECONDS * 4; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
    }

    /**
     * How many toasts have already been printed; ShadowToast's count only grows, so only newer
     * toasts are printed.
     */
    private static int toasts;

    private static void show(Activity activity, int hop) {
        View root = activity.getWindow().getDecorView();
        System.out.println("== In front: " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        texts(root);
        if (ShadowToast.shownToastCount() > toasts) {  // a toast shown since the last screen, as the user read it
            toasts = ShadowToast.shownToastCount();
            View own = ShadowToast.getLatestToast().getView();
            // A text toast gives its text; a toast with its own view gives null here, so the text
            // is read from that view's toast_msg TextView.
            System.out.println("   toast: " + (ShadowToast.getTextOfLatestToast() != null ? ShadowToast.getTextOfLatestToast()
                    : ((TextView) own.findViewById(activity.getResources().getIdentifier("toast_msg", "id", activity.getPackageName()))).getText()));
        }
        try {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // Named by hop and activity, e.g. 2-MainActivity.png; showing the same activity again
            // at the same hop overwrites the file.
            File png = new File("target/start", hop + "-" + activity.getClass().getSimpleName() + ".png");
            png.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   window: " + png);
        } catch (Exception | LinkageError e) {
            System.out.println("   no PNG: " + e);
        }
    }

    private static void texts(View view) {
        // isShown is false when the view or any ancestor is not visible, so hidden subtrees print
        // nothing.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // An empty text falls back to the hint, so an empty input field prints its
            // placeholder.
            if (text.length() == 0) {
                text = ((TextView) view).getHint();
            }
            if (text != null && text.length() > 0) {
                // Newlines become spaces so each view stays on one printed line.
                System.out.println("   " + text.toString().replace('\n', ' '));
            }
        }
        // Recurses depth-first in the view tree's child order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
