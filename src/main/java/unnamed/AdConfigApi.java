/*
 * Retrofit declaration of the ad-position config request. It is a POST whose body the caller
 * builds, sent with the Domain-Name header set to video, and it returns the config entity in the
 * shared response wrapper as an RxJava stream.
 */
package unnamed;

import com.pelvivel.base.network.response.BaseResponse;
import com.pelvivel.beauty.ad.bean.AdConfigEntity;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 广告位配置接口。请求体 {"adPositions": [...]}。
 */
public interface AdConfigApi {
    @POST("/config/adPosition")
    @Headers("Domain-Name: video")
    Observable<BaseResponse<AdConfigEntity>> fetchAdConfig(@Body RequestBody body);
}
