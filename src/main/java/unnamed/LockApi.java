/*
 * Retrofit interface for two GET calls, each answered in a BaseResponse wrapper: one returns the
 * operation slots for a position code, the other a string map for a date.
 */
package unnamed;

import com.pelvivel.base.network.response.BaseResponse;
import com.pelvivel.beauty.operation.bean.OperationBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** The lock screen's server: operation slots of a position, and the day's weather (weather, temperature). */
public interface LockApi {
    @GET("operation/list")
    Observable<BaseResponse<List<OperationBean>>> getOperation(@Query("positionCode") String positionCode);

    @GET("weather/today")
    Observable<BaseResponse<Map<String, String>>> getWeather(@Query("date") String date);
}
