/*
 * Declares two Retrofit POST calls that send a caller-built request body and return an RxJava
 * Observable of a BaseResponse wrapper. Both calls carry the same Domain-Name header.
 */
package unnamed;

import com.pelvivel.base.network.response.BaseResponse;
import com.pelvivel.beauty.launcher.entity.CommonConfigNewEntity;
import com.pelvivel.beauty.launcher.entity.SwitchWrapper;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface CommonConfigApi {

    @NotNull
    @POST("/switchAppConfig/info")
    @Headers("Domain-Name: video")
    Observable<BaseResponse<SwitchWrapper>> fetchSwitchConfig(@Body @NotNull RequestBody body);


    /**
     * Unlike the switch call, this method's result is annotated nullable, so callers check it
     * before subscribing.
     */
    @Nullable
    @POST("/config/common")
    @Headers("Domain-Name: video")
    Observable<BaseResponse<CommonConfigNewEntity>> fetchCommonConfig(@Body @NotNull RequestBody body);
}
