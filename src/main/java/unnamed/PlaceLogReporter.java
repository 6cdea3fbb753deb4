/*
 * Reports one ad-placement log event. report collects the placement ids, log type, app key, user
 * agent, device id and OS type into a map, turns the map into a request body and sends it through
 * the PlaceLogApi service built by ApiCreator.
 */
package unnamed;

import com.agile.frame.app.BaseApplication;
import com.pelvivel.base.network.http.ApiCreator;

import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 广告位日志上报工具类
 */
public class PlaceLogReporter {

    /**
     * 广告位日志上报
     *
     * @param placeId     广告位Id
     * @param placeMateId 广告位元素Id
     * @param logsType    日志类型
     */
    public static void report(String placeId, String placeMateId, int logsType) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("placeId", placeId);
        params.put("placeMateId", placeMateId);
        params.put("logsType", logsType);
        params.put("appKey", "YOUR_APP_KEY");
        params.put("userAgent", UserAgentProvider.getUserAgent());
        params.put("deviceId", DeviceIdProvider.getDeviceId(BaseApplication.getContext()));
        params.put("osType", "android");

        // Fire-and-forget: the method returns before the request finishes and gives the caller no
        // result. Both the request and the XmReportObserver callbacks run on the IO scheduler.
        ApiCreator.createApi(PlaceLogApi.class)
                .reportLog(RequestUtils.toRequestBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new XmReportObserver());

    }
}
