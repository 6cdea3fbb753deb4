package unnamed;

import com.pelvivel.upgrade.oss.InitOssCallback;

public class OssInitRunnable implements Runnable {
    public final FetchOssTokenSuccess owner;

    public OssInitRunnable(FetchOssTokenSuccess ossInitializer1) {
        this.owner = ossInitializer1;
    }

    @Override
    public void run() {
        // The callback is read when run, not at construction; with none set the run does nothing,
        // and success is always reported as true.
        InitOssCallback initOSSCallBack = this.owner.callback;
        if (initOSSCallBack != null) {
            initOSSCallBack.onSuccess(true);
        }

    }
}
