package com.pelvivel.beauty.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import kotlin.Unit;
import unnamed.ShareUtils;

/** J13: a wallpaper file shared to WeChat Moments reaches the share SDK (stand-in) and the share's end is reported. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperShareTest {
    @Test
    public void albumFileSharedToMomentsReachesTheShareSdk() throws Exception {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(activity.getPackageManager()).installPackage(wechat);
        File file = File.createTempFile("wallpaper", ".jpg");
        AtomicInteger ended = new AtomicInteger();

        ShareUtils.shareImageFile(activity, file, 2, () -> {
            ended.incrementAndGet();
            return Unit.INSTANCE;
        });

        ShareAction shared = ShareAction.SHARED.get(ShareAction.SHARED.size() - 1);
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, shared.platform);
        assertSame(file, ((UMImage) shared.media).source);
        assertSame(file, ((UMImage) shared.media).thumb.source);
        assertEquals(1, ended.get());
        controller.pause().stop().destroy();
    }
}
