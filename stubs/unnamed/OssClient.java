package unnamed;

import android.content.Context;

import com.pelvivel.base.network.http.ApiManage;
import com.pelvivel.upgrade.oss.OssUpdateFileCallback;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Stand-in for the Aliyun OSS client (SDK not served): PUTs the file to the server under its object key
 * with the granted token and reports the object's URL, or null on failure.
 */
public final class OssClient {
    private static OssClient instance;
    static Object token;
    private final OkHttpClient client = new OkHttpClient();

    public static synchronized OssClient getInstance(Context context) {
        if (instance == null) {
            instance = new OssClient();
        }
        return instance;
    }

    public void upload(String objectKey, String path, OssUpdateFileCallback callback) {
        String url = ApiManage.getBaseURL() + "oss/" + objectKey;
        Request request = new Request.Builder().url(url).header("token", String.valueOf(token))
                .put(RequestBody.create(MediaType.parse("image/png"), new File(path))).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onComplete(null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                callback.onComplete(response.isSuccessful() ? url : null);
                response.close();
            }
        });
    }
}
