package com.pelvivel.beauty.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.pelvivel.base.network.http.OkHttpWrapper;
import com.pelvivel.beauty.wallpaper.entity.BiTextEntity;
import com.pelvivel.beauty.wallpaper.entity.WallpaperImage;
import com.pelvivel.beauty.wallpaper.presenter.WallpaperDetailPresenter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;
import unnamed.ImageDataCallback;
import unnamed.RepositoryManager;
import unnamed.WallpaperDetailContract;
import unnamed.WallpaperDetailModel_Factory;
import unnamed.WallpaperDetailPresenterFactory;

/** The detail screen's paging: its presenter and model (built by their dagger factories) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperDetailPagingTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        OkHttpWrapper.getInstance().updateBaseUrl(server.url() + "/");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void pagesOfTheCategoryReachTheScreenInOrder() throws Exception {
        List<String> seen = new CopyOnWriteArrayList<>();
        WallpaperDetailContract.LikeResponseView screen = new WallpaperDetailContract.LikeResponseView() {
            @Override
            public void onImageDataResponse(boolean success, ImageDataCallback<WallpaperImage> data, BiTextEntity entity, Integer code, String msg) {
                seen.add(success + " " + data.b().size() + " " + data.b().get(data.b().size() - 1).getTitle());
            }

            @Override
            public void onLikeResp(boolean success, String msg) {
                seen.add("like " + success + " " + msg);
            }
        };
        WallpaperDetailPresenter presenter = WallpaperDetailPresenterFactory.create(
                WallpaperDetailModel_Factory.create(RepositoryManager::new)::get, () -> screen).get();
        ImageDataCallback<WallpaperImage> pagination = new ImageDataCallback<>(10);

        presenter.requestData("fengjing", pagination);
        await(() -> seen.size() == 1);
        presenter.requestData("fengjing", pagination);
        await(() -> seen.size() == 2);

        assertEquals("[true 10 fengjing 10, true 2 fengjing 12]", seen.toString());
        assertEquals("2", server.received.stream().filter(r -> r.path.equals("/wallpaper/papers"))
                .reduce((a, b) -> b).get().query.get("page"));

        presenter.doLike(pagination.b().get(0).getId());
        await(() -> seen.size() == 3);
        presenter.doLike(0);
        await(() -> seen.size() == 4);
        assertEquals("[like true , like false no such wallpaper 0]", seen.subList(2, 4).toString());
    }

    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
