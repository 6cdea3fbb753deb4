package unnamed;

import com.taobao.tao.remotebusiness.b.e;

/**
 * Both callbacks receive the API name and the same response type. The outcome is known only from
 * which method is called.
 */
public interface MtopResultListener {
    /**
     * 成功回调
     */
    void onResponse(String api, e response);

    /**
     * 出错
     */
    void onError(String api, e response);
}
