/*
 * The default getUpgradeInfo fills in the installed version code through
 * UpgradeConstants.appContext, which must be set first. The two GET methods add their arguments as
 * query parameters, so versionCode 120 gives upgrade/info?versionCode=120.
 */
package unnamed;

import com.pelvivel.base.network.response.BaseResponse;
import com.pelvivel.upgrade.bean.UpgradeResponseDataEntity;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The upgrade server: the newest version for this app's version code, and the OSS upload token.
 */
public interface UpgradeApi {
    default Observable<BaseResponse<UpgradeResponseDataEntity>> getUpgradeInfo() {
        return getUpgradeInfo(UpgradeDialogController.versionCode(UpgradeConstants.appContext));
    }

    @GET("upgrade/info")
    Observable<BaseResponse<UpgradeResponseDataEntity>> getUpgradeInfo(@Query("versionCode") String versionCode);

    @GET("upgrade/ossToken")
    Observable<BaseResponse<Object>> getOssToken(@Query("appCode") String appCode, @Query("appId") String appId);
}
