/*
 * Runs on the IO dispatcher and decrypts the entity's encrypted data string. It parses the result
 * into YLAdConfigEntity.Data, stores it as the entity's real data, and then posts SaveConfigTask
 * to the main dispatcher. Any failure, such as missing data or JSON that does not parse, posts
 * ClearConfigTask instead, so nothing is applied and the stored config is erased.
 */
package com.draralio.sdk.ylad.config;

import com.google.gson.Gson;
import com.draralio.sdk.common.executor.Dispatcher;
import com.draralio.sdk.common.executor.handler.YLCoroutineScope;
import com.draralio.sdk.common.util.AESUtil;
import com.draralio.sdk.common.util.FSLogcat;
import com.draralio.sdk.ylad.entity.YLAdConfigEntity;

public class DecryptConfigTask implements Runnable {
    public final ConfigRequestCallback callback;
    public final YLAdConfigEntity entity;

    public DecryptConfigTask(ConfigRequestCallback callback, YLAdConfigEntity entity) {
        this.callback = callback;
        this.entity = entity;
    }

    @Override
    public void run() {
        try {
            String content = new String(new AESUtil("AES_KEY_PLACEHOLDER", "AES_IV_PLACEHOLDER").decrypt(entity.getData().getBytes()));
            entity.setRealData(new Gson().fromJson(content, YLAdConfigEntity.Data.class));
            YLCoroutineScope.instance.execute(Dispatcher.MAIN,  new SaveConfigTask(this));
        } catch (Exception e) {
            FSLogcat.e("YL_AD_CFS", "adconfig request decrypt error!");
            YLCoroutineScope.instance.execute(Dispatcher.MAIN,  new ClearConfigTask(this));
            e.printStackTrace();
        }
    }
}
