/*
 * Coordinates app-upgrade and image-upload work. It keeps the application context, relays download
 * events to one static UpgradeListener, and delegates start, cancel, install and the downloaded
 * check to UpgradeTaskManager. Download and upload first request an OSS token through the Retrofit
 * UpgradeApi on an IO thread, and hand an InitOssCallback such as DownloadApkRunnable to a success
 * consumer that runs on the main thread. Upgrade info is requested in saveUpgradeInfo, with its
 * results going to UpgradeResponseConsumer or UpgradeInfoError.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivel.base.network.http.OkHttpWrapper;
import com.pelvivel.upgrade.bean.ShowInfoEntity;
import com.pelvivel.upgrade.bean.UpgradeRequestEntity;
import com.pelvivel.upgrade.oss.ImageUploadCallback;
import com.pelvivel.upgrade.oss.InitOssCallback;
import com.pelvivel.upgrade.oss.OssUpdateFileCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

public class UpgradeManager implements UpgradeEventCallback {

    public static UpgradeManager INSTANCE;
    public final String TAG = "upd-->";
    public Context context;
    /**
     * Static, so setListener replaces the single listener shared by every manager, and a null
     * listener silences all the notify methods.
     */
    public static UpgradeListener listener;
    public volatile boolean isUpdating = false;

    public UpgradeManager() {

    }

    /**
     * Stores the flag and returns the same value it stored.
     */
    public static boolean setUpdating(UpgradeManager manager, boolean updating) {
        manager.isUpdating = updating;
        return updating;
    }

    public static UpgradeManager getInstance() {
        if (INSTANCE == null) {
            synchronized (UpgradeManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new UpgradeManager();
                }
            }
        }
        return INSTANCE;
    }

    public static Context getContext(UpgradeManager manager) {
        return manager.context;
    }

    /**
     * Static bridges to the private methods notifyUploadComplete and uploadToOss, callable from
     * outside this class.
     */
    public static void dispatchUploadComplete(UpgradeManager manager, List files, List images, ImageUploadCallback callback) {
        manager.notifyUploadComplete(files, images, callback);
    }

    public static void dispatchUploadToOss(UpgradeManager manager, String path, OssUpdateFileCallback callback) {
        manager.uploadToOss(path, callback);
    }

    /**
     * Keeps the application context rather than an Activity or other short-lived context, so the
     * long-lived manager does not hold the short-lived one, and publishes it to
     * UpgradeConstants.appContext, which the OSS upload path reads.
     */
    public void init(Context context, boolean enableDebug) {
        AppInitializer.init(context);
        if (!(context instanceof Application)) {
            this.context = context.getApplicationContext();
        } else {
            this.context = context;
        }
        UpgradeConstants.appContext = this.context;
    }

    public void init( Context context ) {
        this.init(context, false);
    }

    public void setListener(UpgradeListener listener) {
        this.listener = listener;
    }

    private void notifyDownloadStart() {
        if (listener != null) listener.onDownloadStart();
    }

    public void notifyDownloadSuccess() {
        if (listener != null) listener.onDownloadSuccess();
    }

    public void notifyDownloadFailed() {
        if (listener != null) listener.onDownloadFailed();
    }

    public void notifyShowInfo(ShowInfoEntity showInfo) {
        if (listener != null) listener.onShowInfo(showInfo);
    }

    public void notifyUpdateReady() {
        if (listener != null) {
            listener.onUpdateReady();
        }
    }

    public void downloadApk(String url) {
        Logger.info(TAG, "dev->downLoadApk()");
        // The download proceeds only when StorageUtils reports a non-negative free space; the URL
        // is carried by a DownloadApkRunnable that is handed to the token request.
        if (StorageUtils.getFreeSpace() >= 0) {
            fetchOssToken(new DownloadApkRunnable(this, url));
        }
    }


    @Override
    public void onAction(String url) {
        // Every action resets the retry count. The cancel tag sets update state 11 instead of
        // announcing a download start, and downloadApk is still called with the tag as its URL.
        UpgradeConstants.retryCount = 0;
        if (UpgradeConstants.CANCEL_TAG.equals(url)) {
            UpgradeConfig.getInstance().setUpdateState(11);
        } else {
            notifyDownloadStart();
        }
        downloadApk(url);
    }

    @Override
    public void startDownload() {
        UpgradeTaskManager.getInstance().startDownload(context, UpgradeConstants.DOWNLOAD_SOURCE);
    }

    @Override
    public void cancelDownload() {
        UpgradeTaskManager.getInstance().cancel();
    }

    @Override
    public boolean isDownloaded() {
        return UpgradeTaskManager.getInstance().isDownloaded( context);
    }

    @Override
    public void onError() {

    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onInstall() {
        // Stores 1 under a key built from the app code and the new version code (app code "cal"
        // and version 25 give "cal_25") before handing the install to the task manager.
        UpgradePrefs.putInt(UpgradeConfig.getInstance().getAppCode() + "_" + UpgradeConfig.getInstance().getUpgradeInfo().getNewVersionCode(), 1);
        UpgradeTaskManager.getInstance().install(context);
    }

    /**
     * 在后台异步上传图片，返回URL地址
     *
     * @param files 图片文件
     * @param callback 回调
     */
    public void uploadImages(@NonNull List<File> files, @Nullable ImageUploadCallback callback) {
        // A null list does nothing, and the callback is never called.
        if (files == null) return;
        fetchOssToken(new UploadImagesRunnable(this, files, callback));
    }

    private void notifyUploadComplete(@NonNull List<File> files, @NonNull List<String> image, @Nullable ImageUploadCallback callback) {
        // The callback fires only when the number of URLs equals the number of files: 3 files with
        // 2 URLs call nothing, so a partial upload reports no result.
        if (files != null && image != null && callback != null && image.size() == files.size()) {
            callback.onComplete(image);
        }
    }

    private void uploadToOss(@NonNull String path, OssUpdateFileCallback callback){
        long uploadTime = System.currentTimeMillis();
        // The key is app dir/random string/upload time in ms.png; the random segment and the
        // timestamp make it unlikely that two uploads of the same path collide.
        String ossObjectKey = DirUtils.getAppDir(UpgradeConstants.appContext) + "/" + RandomUtils.randomString() + "/"+ uploadTime+".png";
        OssClient.getInstance(UpgradeConstants.appContext).upload(ossObjectKey,path,callback);

    }

    public void saveUpgradeInfo( UpgradeRequestEntity entity,boolean isSave){
        // This only starts the asynchronous request; the app code and the saved flag are set right
        // away, before any response arrives.
        fetchUpgradeInfo(entity);
        UpgradeConfig.getInstance().setAppCode(entity.getAppCode());
        UpgradeConfig.getInstance().setUpgradeSaved(isSave);
    }

    /**
     * 获取服务端升级配置
     *
     * @param entity 各个业务子线的配置
     */
    private void fetchUpgradeInfo(@NonNull UpgradeRequestEntity entity) {
        OkHttpWrapper.getInstance().getRetrofit()
                .create(UpgradeApi.class)
                .getUpgradeInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UpgradeResponseConsumer(this, entity), new UpgradeInfoError(this));
    }


    /**
     * 获取服务端oss
     *
     */
    private void fetchOssToken( InitOssCallback callback ) {
        Logger.info(TAG, "!--->->getToken()");
        // The token request uses whatever app code UpgradeConfig holds at the time of the call.
        OkHttpWrapper.getInstance().getRetrofit()
                .create(UpgradeApi.class)
                .getOssToken(UpgradeConfig.getInstance().getAppCode(),"your-app-id")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FetchOssTokenSuccess(this,callback), new TokenErrorConsumer(this) );
    }


    /**
     * Both getters return an empty string when nothing was stored.
     */
    public String getUpdateJson() {
        return UpgradePrefs.getString("UPDATE_JSON_KEY", "");
    }

    public String getUpdateTimestamp() {
        return UpgradePrefs.getString("UPDATE_TS_KEY", "");
    }

}
