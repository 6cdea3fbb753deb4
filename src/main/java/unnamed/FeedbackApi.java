/*
 * Retrofit service whose submitFeedback posts the body to /feedBack/add with the header
 * Domain-Name: video and emits the wrapped server response.
 */
package unnamed;

import com.pelvivel.base.network.response.BaseResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface FeedbackApi {

    @Headers("Domain-Name: video")
    @POST("/feedBack/add")
    @NotNull
    Observable<BaseResponse<Object>> submitFeedback(@Body @NotNull RequestBody requestBody);

    void release();
}
