/*
 * Runs on the main dispatcher: it applies the decrypted entity to the manager and then stores the
 * entity as JSON. Applying first lets applyConfig compare against the previously stored JSON.
 */
package com.draralio.sdk.ylad.config;

import com.google.gson.Gson;
import com.draralio.sdk.common.util.PreferenceUtil;

public class SaveConfigTask implements Runnable {

    public final DecryptConfigTask task;

    public SaveConfigTask(DecryptConfigTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        AdConfigManager.applyConfigEntity(task.callback.manager, task.entity);
        PreferenceUtil.putAsync("yl_ad_conf", "ad_conf", new Gson().toJson(task.entity));
    }
}
