package app.device;

import app.config.CommonConfig;
import app.util.Logger;

import com.ishumei.smantifraud.SmAntiFraud;

/**
 * onIdDone runs on both outcomes, so waiters always continue; only success updates smDeviceId, and
 * an error keeps the previous value.
 */
public final class SmidListener implements SmAntiFraud.IServerSmidCallback {

    public final EmptyCallback callback;

    public SmidListener(EmptyCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(int code) {
        Logger.error("--> 数美 deviceId 错误 " + code);
        if (null != callback) {
            callback.onIdDone();
        }
    }

    @Override
    public void onSuccess(String deviceId) {
        Logger.debug("--> 数美 deviceId = " + deviceId);
        CommonConfig.Holder.instance.smDeviceId = deviceId;
        if (null != callback) {
            callback.onIdDone();
        }
    }
}
