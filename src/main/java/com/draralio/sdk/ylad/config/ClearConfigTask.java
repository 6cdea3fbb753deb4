/*
 * Runs on the main dispatcher after a decrypt failure and erases the stored config, so the next
 * cache load finds nothing.
 */
package com.draralio.sdk.ylad.config;

import com.draralio.sdk.common.util.PreferenceUtil;

public class ClearConfigTask implements Runnable {

    public final DecryptConfigTask task;

    public ClearConfigTask(DecryptConfigTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        PreferenceUtil.putAsync("yl_ad_conf", "ad_conf", "");
    }
}
