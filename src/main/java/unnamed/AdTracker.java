/*
 * Builds ad analytics events from a WallpaperInfo and hands them to the BigDataApi singleton.
 * Every report method first returns silently on null data. It then takes the shared field mapping
 * from buildAdParams and adds event-specific keys before calling the matching onAd* method. The
 * class holds no state, so the methods can be called in any order.
 */
package unnamed;

import java.util.HashMap;
import java.util.UUID;

/**
 * 广告数据上报
 */
public class AdTracker {
    public static void reportAdShow(WallpaperInfo data){
        if (data == null) return;
        HashMap<String, Object> map = buildAdParams(data);
        // A new random UUID is drawn on every call, so a show and a later click of the same ad
        // carry different session ids.
        map.put("ad_session_id", UUID.randomUUID().toString());
        map.put("url", data.getImageUrl());
        BigDataApi.getInstance().onAdShow(map);
    }
    public static void reportAdClick(WallpaperInfo data){
        if (data == null) return;
        HashMap<String, Object> map = buildAdParams(data);
        map.put("ad_session_id", UUID.randomUUID().toString());
        // Clicks are tagged "1" when isEnabled is true and "0" otherwise; reportAdClickFromSource
        // always uses "2".
        if (data.isEnabled()){
            map.put("ad_click_type", "1");
        }else {
            map.put("ad_click_type", "0");
        }
        map.put("url", data.getImageUrl());
        BigDataApi.getInstance().onAdClick(map);
    }

    public static void reportAdClickFromSource(WallpaperInfo data){
        if (data == null) return;
        HashMap<String, Object> map = buildAdParams(data);
        map.put("ad_session_id", UUID.randomUUID().toString());
        map.put("ad_click_type", "2");
        map.put("url", data.getImageUrl());
        BigDataApi.getInstance().onAdClick(map);
    }
    /**
     * A request report carries only the base parameters, with no session id or url.
     */
    public static void reportAdRequest(WallpaperInfo data){
        if (data == null) return;
        HashMap<String, Object> map = buildAdParams(data);
        BigDataApi.getInstance().onAdRequest(map);
    }

    public static void reportRequestSuccess(WallpaperInfo data){
        if (data == null) return;
        HashMap<String, Object> map = buildAdParams(data);
        map.put("ad_session_id", UUID.randomUUID().toString());
        map.put("request_result", "成功");
        // The duration key is always sent empty.
        map.put("ad_request_duration", "");
        BigDataApi.getInstance().onAdRequestResult(map);
    }
    public static void reportRequestFailure(WallpaperInfo info, String failReason, String requestDuration){
        if (info == null) return;
        HashMap<String, Object> map = buildAdParams(info);
        map.put("ad_session_id", UUID.randomUUID().toString());
        // The duration is appended straight after the reason with no separator, so reason
        // "timeout" and duration "300ms" give "失败-timeout300ms".
        map.put("request_result", "失败-" + failReason+requestDuration);
        map.put("ad_request_duration", "");
        BigDataApi.getInstance().onAdRequestResult(map);
    }

    /**
     * data must be non-null, since its getters are called directly; the public report methods
     * check this first. page_id and page_title are always blank.
     */
    public static HashMap<String, Object> buildAdParams(WallpaperInfo data) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_id", ""); // 页面ID
        map.put("page_title", ""); // 页面标题
        map.put("ad_position",data.getTitle()); // 广告位
        map.put("ad_id", data.getSubtitle()); // 广告id
        map.put("ad_name",data.getExtra()); // 广告名称
        map.put("ad_type", "0"); // 广告类型
        map.put("ad_content_type",data.getIconUrl());//广告内容类型
        // The literal's equals is called rather than getLink's, so a null link cannot throw and
        // simply yields "3".
        if ("midassdk".equals(data.getLink())){
            map.put("ad_request_type", "1"); // 广告请求类型
        }else {
            map.put("ad_request_type", "3"); // 广告请求类型
        }
        map.put("ad_rank", data.getCategory()); // 广告排名
        map.put("ad_tittle", data.getTag()); // 广告标题
        // The link value is reused here, so it feeds both ad_request_type and ad_agency.
        map.put("ad_agency", data.getLink()); // 广告代理
        return map;
    }
}
