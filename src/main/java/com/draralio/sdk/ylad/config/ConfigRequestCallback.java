/*
 * Receives the ad config GET reply for AdConfigManager. A success hands the entity to
 * DecryptConfigTask on the IO dispatcher. An error resets the throttle time to 0, so the next
 * refreshAdConfig is sent at once.
 */
package com.draralio.sdk.ylad.config;

import com.draralio.sdk.common.executor.Dispatcher;
import com.draralio.sdk.common.executor.handler.YLCoroutineScope;
import com.draralio.sdk.common.net.YLICallBack;
import com.draralio.sdk.ylad.entity.YLAdConfigEntity;

public class ConfigRequestCallback implements YLICallBack {
    public final AdConfigManager manager;

    public ConfigRequestCallback(AdConfigManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(Object o) {
        // The response object must be a YLAdConfigEntity; any other type throws
        // ClassCastException.
        handleResponse((YLAdConfigEntity) o);
    }

    @Override
    public void onErrorWithInfo(int errorCode, String errorMsg, String failedInfoEntity, String updateFailedInfo, String updateErrorInfo) {

    }

    @Override
    public void onError(int errorCode, String errorMsg, String errorTip) {
        AdConfigManager.setLastRequestTime(manager, 0L);
    }

    public void handleResponse(YLAdConfigEntity entity) {
        YLCoroutineScope.instance.execute(Dispatcher.IO, new DecryptConfigTask(this, entity));
    }

}
