/*
 * Retrofit endpoint that posts a prebuilt request body to the place-log report path and emits the
 * parsed response.
 */
package unnamed;

import com.pelvivel.beauty.webpage.xm.beans.XmResponse;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Upload of ad-place logs (PlaceLogReporter).
 */
public interface PlaceLogApi {
    @POST("/placeLog/report")
    Observable<XmResponse> reportLog(@Body RequestBody body);
}
