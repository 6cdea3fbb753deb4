/*
 * Builds AdPresenter from its factory with a real AdModel aimed at a local server, and records
 * every callback of a listener acting as the screen into events as short strings. showAd first
 * fetches the position config from the server. getAdConfigEnd skips that and uses config set
 * beforehand through analysisAdConfigByServer. Whether an ad is filled follows the ads.fill system
 * property, which tearDown clears so it does not reach other tests. AdLoader and AdPositionCache
 * read the config the presenter stores, and the later tests rely on that.
 */
package com.pelvivel.beauty.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.adlib.model.AdInfoModel;
import com.adlib.model.AdRequestParams;
import com.google.gson.Gson;
import com.pelvivel.base.network.http.OkHttpWrapper;
import com.pelvivel.beauty.ad.bean.AdConfigEntity;
import com.pelvivel.beauty.ad.mvp.model.AdModel;
import com.pelvivel.beauty.ad.mvp.presenter.AdPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.StandInServer;
import unnamed.AdPositionCache;
import unnamed.AdEvents;
import unnamed.AdLoader;
import unnamed.AppHolder;
import unnamed.AdPresenterFactory;
import unnamed.RepositoryManager;
import unnamed.SharedPrefUtils;
import start.Await;

/** A screen's ad position through AdPresenter: config from the server, then the ad SDK stand-in, back to the screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdPresenterTest {
    /**
     * Callbacks may arrive on another thread while Await.until reads the list, hence a
     * copy-on-write list.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();
    private final AdEvents.AdEventListener screen = new AdEvents.AdEventListener() {
        @Override
        public void onAdIdInitComplete(boolean success) {
            events.add("init " + success);
        }

        @Override
        public void onAdLoadSuccess(AdInfoModel model) {
            events.add("loaded " + model.getAdRequestParams().getAdPosition());
        }

        @Override
        public void onAdLoadFailed(String adPosition, String errorCode, String errorMsg) {
            events.add("failed " + adPosition + " " + errorCode);
        }

        @Override
        public void onAdClicked(AdInfoModel model) {
            events.add("clicked");
        }

        @Override
        public void onAdClosed(AdInfoModel model) {
            events.add("closed");
        }

        @Override
        public void onAdVideoComplete(AdInfoModel model) {
            events.add("video complete");
        }
    };
    private StandInServer server;
    private AdPresenter presenter;
    private Activity activity;
    private FrameLayout container;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        OkHttpWrapper.getInstance().updateBaseUrl(server.url() + "/");
        AdModel model = new AdModel(new RepositoryManager());
        // The lambdas follow the factory's parameter order. get calls each one to build a single
        // presenter around the same model and screen.
        presenter = AdPresenterFactory.create(() -> model, () -> screen, RxErrorHandler::new,
                RuntimeEnvironment::getApplication, () -> null, () -> null).get();
        // The container is the activity's content view, so a shown ad is attached to a window, as
        // frequencyCapsShowsOfAPosition asserts.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    @After
    public void tearDown() {
        System.clearProperty("ads.fill");
        server.stop();
    }

    private AdRequestParams request(String position) {
        return new AdRequestParams.Builder().setActivity(activity).setViewContainer(container).setAdPosition(position).build();
    }


    private void config(String json) {
        // Only quit and home_cp are named as positions, so only their entries are taken from the
        // parsed entity.
        presenter.analysisAdConfigByServer(Arrays.asList("quit", "home_cp"), new Gson().fromJson(json, AdConfigEntity.class));
    }

    @Test
    public void noAdReachesTheScreenAsFailure() throws Exception {
        presenter.showAd(request("cold_kp"));
        // Waits for two events: init first, then the load result.
        Await.until(() -> events.size() >= 2);
        // Without ads.fill the init still succeeds, but the load fails with code -1.
        assertEquals(Arrays.asList("init true", "failed cold_kp -1"), events);
        assertEquals("/config/adPosition", server.received.get(0).path);
        // The config fetched for the other positions is stored even though this position's ad
        // failed.
        assertNotNull("the other positions' config is kept for AdLoader", AdPositionCache.get("quit"));
    }

    @Test
    public void aScreenGoneBeforeTheConfigFailsIsToldNothing() {
        server.stop();
        // trampoline runs io work on the calling thread, so the failing request completes inside
        // showAd. The error handler records any error RxJava could not deliver, so such an error
        // would also show up in events.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setErrorHandler(e -> events.add("error " + e));
        try {
            presenter.showAd(request("cold_kp"));
            // The presenter is destroyed before the main looper runs the queued delivery. idle
            // then drains that queue, and the list must stay empty: no callback and no undelivered
            // error.
            presenter.onDestroy();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            // Reset in finally so the hooks do not leak into other tests, even when a call above
            // throws.
            RxJavaPlugins.reset();
        }
        assertEquals(List.of(), events);
    }

    @Test
    public void filledAdIsShownClickedAndClosed() throws Exception {
        System.setProperty("ads.fill", "true");
        presenter.showAd(request("hot_kp"));
        Await.until(() -> events.size() >= 2);
        assertEquals(Arrays.asList("init true", "loaded hot_kp"), events);
        // The shown ad is the container's first child. Clicking it reports clicked, and clicking
        // its second child reports video complete and then closed.
        ViewGroup ad = (ViewGroup) container.getChildAt(0);
        ad.performClick();
        ad.getChildAt(1).performClick();
        assertEquals(Arrays.asList("init true", "loaded hot_kp", "clicked", "video complete", "closed"), events);
    }

    @Test
    public void switchedOffPositionNeverAsksTheSdk() {
        System.setProperty("ads.fill", "true");
        config("{adList: [{adPosition: quit, isOpen: 0}]}");
        // With isOpen 0 the position fails with code -2 even though ads.fill is set, and nothing
        // is added to the container.
        presenter.getAdConfigEnd(request("quit"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("failed quit -2"), events);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void frequencyCapsShowsOfAPosition() {
        System.setProperty("ads.fill", "true");
        // With frequency 1 the first show loads and the second is refused with -2.
        config("{adList: [{adPosition: home_cp, isOpen: 1, frequency: 1}]}");
        presenter.getAdConfigEnd(request("home_cp"));
        shadowOf(Looper.getMainLooper()).idle();
        presenter.getAdConfigEnd(request("home_cp"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("loaded home_cp", "failed home_cp -2"), events);
        assertTrue(container.getChildAt(0).isAttachedToWindow());
    }

    @Test
    public void quitAdIsAskedForOnlyWhenItsPositionIsConfigured() {
        // AdLoader reads through AppHolder and SharedPrefUtils, so both are initialised first.
        AppHolder.instance.init(RuntimeEnvironment.getApplication());
        SharedPrefUtils.init(RuntimeEnvironment.getApplication(), 0);
        List<String> answers = new ArrayList<>();
        // lock has no config and is answered false at once. After quit is configured open, its
        // request is answered true. Both answers arrive before the assertion, so they come
        // synchronously.
        AdLoader.requestAd("lock", (position, extra, show) -> answers.add(position + " " + show));
        config("{adList: [{adPosition: quit, isOpen: 1}]}");
        AdLoader.requestAd("quit", (position, extra, show) -> answers.add(position + " " + show));
        assertEquals(Arrays.asList("lock false", "quit true"), answers);
    }
}
