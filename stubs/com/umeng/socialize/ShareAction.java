/*
 * Stand-in for UMeng share's ShareAction (the share SDK is not served). share() hands nothing to another app: it
 * reports to the listener whether the platform's app is installed (result) or not (error), and keeps what was shared.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ShareAction {
    /** Every share made, in order. */
    public static final List<ShareAction> SHARED = new CopyOnWriteArrayList<>();

    private final Activity activity;
    public String text;
    public SHARE_MEDIA platform;
    public Object media;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public ShareAction withMedia(Object media) {
        this.media = media;
        return this;
    }

    public void share() {
        SHARED.add(this);
        if (listener == null) {
            return;
        }
        listener.onStart(platform);
        try {
            activity.getPackageManager().getPackageInfo(platform.packageName, 0);
            listener.onResult(platform);
        } catch (PackageManager.NameNotFoundException e) {
            listener.onError(platform, e);
        }
    }
}
