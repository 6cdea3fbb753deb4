/*
 * Keeps one uploader per process. getInstance creates it once from the application context. Each
 * upload builds an OSS client from the shared token, puts the file asynchronously, and reports a
 * URL or null to the callback.
 */
package unnamed;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pelvivel.base.network.http.ApiManage;
import com.pelvivel.upgrade.oss.OssUpdateFileCallback;

/**
 * The app's Aliyun OSS uploader: puts a file under its object key into the bucket of the settings (ApiManage)
 * through the OSS SDK, signed with the STS token the app's server granted, and reports the object's URL, or null
 * on failure.
 */
public final class OssClient {
    private static OssClient instance;
    /**
     * Set outside this class before uploading; it must serialize to an object with AccessKeyId,
     * AccessKeySecret and SecurityToken fields.
     */
    static Object token;
    private final Context context;

    private OssClient(Context context) {
        // Only the application context is kept, so the singleton holds no activity.
        this.context = context.getApplicationContext();
    }

    public static synchronized OssClient getInstance(Context context) {
        if (instance == null) {
            instance = new OssClient(context);
        }
        return instance;
    }

    public void upload(String objectKey, String path, OssUpdateFileCallback callback) {
        // The client is made for each upload: the token is granted anew before each batch.
        JsonObject sts = new Gson().toJsonTree(token).getAsJsonObject();
        // The endpoint and bucket are read from ApiManage on each upload.
        OSS oss = new OSSClient(context, ApiManage.getOssEndpoint(), new OSSStsTokenCredentialProvider(
                sts.get("AccessKeyId").getAsString(), sts.get("AccessKeySecret").getAsString(),
                sts.get("SecurityToken").getAsString()));
        String bucket = ApiManage.getOssBucket();
        oss.asyncPutObject(new PutObjectRequest(bucket, objectKey, path),
                new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        // The reported URL is built from the same bucket and key as the put.
                        callback.onComplete(oss.presignPublicObjectURL(bucket, objectKey));
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException client, ServiceException service) {
                        // Client and service failures are both reported as null; the exceptions
                        // are not passed on.
                        callback.onComplete(null);
                    }
                });
    }
}
