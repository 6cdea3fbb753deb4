// Stand-in for the ShuMei anti-fraud SDK, which is not served: as on a device the service cannot
// reach, create() gives no device id and reports an error to the registered callback.
package com.ishumei.smantifraud;

import android.content.Context;

public class SmAntiFraud {
    public interface IServerSmidCallback {
        void onError(int code);

        void onSuccess(String deviceId);
    }

    public static class SmOption {
        private String organization, appId, publicKey, ainfoKey;

        public void setOrganization(String organization) {
            this.organization = organization;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setPublicKey(String publicKey) {
            this.publicKey = publicKey;
        }

        public void setAinfoKey(String ainfoKey) {
            this.ainfoKey = ainfoKey;
        }
    }

    private static IServerSmidCallback callback;

    public static void registerServerIdCallback(IServerSmidCallback cb) {
        callback = cb;
    }

    public static boolean create(Context context, SmOption option) {
        if (callback != null) {
            callback.onError(-1);
        }
        return false;
    }
}
