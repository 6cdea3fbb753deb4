/*
 * Builds WallpaperDetailPresenter through its generated factories, pointed at a local server and a
 * view that records each like answer as "success message". It drives two likes: one the server
 * refuses with a code other than 0, and one sent after the server has stopped. Both must reach the
 * view in order with success false and a message. The results are collected in a
 * CopyOnWriteArrayList because they arrive on another thread while Await.until reads it.
 */
package com.pelvivel.base.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelvivel.base.network.http.OkHttpWrapper;
import com.pelvivel.beauty.wallpaper.presenter.WallpaperDetailPresenter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;
import start.Await;
import unnamed.RepositoryManager;
import unnamed.WallpaperDetailContract;
import unnamed.WallpaperDetailModel_Factory;
import unnamed.WallpaperDetailPresenterFactory;

/**
 * BaseObserver's failure branches, which the job tests do not reach, through the detail screen's like (its
 * presenter and model as their dagger factories build them): a code other than 0, and no answer at all.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseObserverTest {

    @Test
    public void aRefusedLikeAndAnUnreachableServerReachTheScreenAsFailures() throws Exception {
        StandInServer server = StandInServer.start();
        // Points the shared OkHttpWrapper at this test's server, with the path separator appended
        // to the base url.
        OkHttpWrapper.getInstance().updateBaseUrl(server.url() + "/");
        List<String> seen = new CopyOnWriteArrayList<>();
        WallpaperDetailContract.LikeResponseView screen = new WallpaperDetailContract.LikeResponseView() {
            @Override
            public void onLikeResp(boolean success, String msg) {
                seen.add(success + " " + msg);
            }
        };
        WallpaperDetailPresenter presenter = WallpaperDetailPresenterFactory.create(
                WallpaperDetailModel_Factory.create(RepositoryManager::new)::get, () -> screen).get();

        presenter.doLike(0);  // the server hands out no wallpaper 0
        Await.until(() -> seen.size() == 1);
        String port = server.url().replaceAll(".*:", ":");
        server.stop();
        presenter.doLike(1);  // nothing answers there now
        Await.until(() -> seen.size() == 2);

        assertEquals("false no such wallpaper 0", seen.get(0));
        // The second message must name the unreachable port, so the connection error text is
        // passed through to the screen.
        assertTrue(seen.get(1), seen.get(1).startsWith("false ") && seen.get(1).contains(port));
    }
}
