/*
 * Runs as the RxJava consumer of the token request. It stores the token globally in OssClient
 * before it starts OssInitRunnable, which gets this object and reaches the manager and callback
 * through it.
 */
package unnamed;

import com.pelvivel.base.network.response.BaseResponse;
import com.pelvivel.upgrade.oss.InitOssCallback;

import io.reactivex.functions.Consumer;

/**
 * Hands the OSS token answer on: the waiting download or upload goes on (through OssInitRunnable) only when the
 * server granted one.
 */
public class FetchOssTokenSuccess implements Consumer<BaseResponse<Object>> {
    public final UpgradeManager manager;
    public final InitOssCallback callback;

    public FetchOssTokenSuccess(UpgradeManager manager, InitOssCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void accept(BaseResponse<Object> response) {
        // All three checks must hold, so a successful response with null data still counts as
        // failure.
        boolean ok = response != null && response.isSuccess() && response.getData() != null;
        if (ok) {
            OssClient.token = response.getData();
            new OssInitRunnable(this).run();
        } else {
            callback.onSuccess(false);
        }
    }
}
