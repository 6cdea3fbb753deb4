/*
 * Holds the ad configuration in memory and keeps it in step with a preferences cache and a network
 * endpoint. requestAdConfig first runs init on the JSON stored under yl_ad_conf/ad_conf, then
 * refreshAdConfig sends a throttled GET. Its reply passes through ConfigRequestCallback,
 * DecryptConfigTask and SaveConfigTask, which call back into applyConfig and then store the reply.
 * init is the one place that fills the fields; the getters only read them, and getMarkPos adds
 * parsed results to markPosCache, which init empties.
 */
package com.draralio.sdk.ylad.config;

import android.text.TextUtils;
import android.util.SparseArray;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.draralio.sdk.common.net.YLCommonRequest;
import com.draralio.sdk.common.util.BaseApp;
import com.draralio.sdk.common.util.FSLogcat;
import com.draralio.sdk.common.util.PreferenceUtil;
import com.draralio.sdk.common.util.YLMathUtil;
import com.draralio.sdk.data.net.Path;
import com.draralio.sdk.data.net.Urls;
import com.draralio.sdk.ylad.constant.YLAdConstants;
import com.draralio.sdk.ylad.entity.AdClickConfig;
import com.draralio.sdk.ylad.entity.AdIDConfig;
import com.draralio.sdk.ylad.entity.AdMarkNum;
import com.draralio.sdk.ylad.entity.AdPageConfig;
import com.draralio.sdk.ylad.entity.AdShowConfig;
import com.draralio.sdk.ylad.entity.AppConfigEntity;
import com.draralio.sdk.ylad.entity.OutAdConfig;
import com.draralio.sdk.ylad.entity.YLAdConfigEntity;
import com.draralio.sdk.ylad.service.AdConfigService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdConfigManager implements AdConfigService {
    public final String logTag = "YL_AD_CFS";

    public int playerStyle;
    public AdClickConfig adClickConfig;
    public AdShowConfig adShowConfig;
    public String tradeCode;
    public ArrayList<AppConfigEntity> appConfigs;
    public OutAdConfig outAdConfig;
    /**
     * Time in ms of the last refreshAdConfig request; 0 lets the next refresh through, and
     * ConfigRequestCallback.onError sets it back to 0.
     */
    public long lastRequestTime;

    /**
     * Parsed mark_pos per ad name, emptied when init loads new page configs.
     */
    public ConcurrentHashMap<String, SparseArray<AdMarkNum>> markPosCache = new ConcurrentHashMap<>();

    /**
     * Set only after applyConfig has run init successfully; until then applyConfig never skips an
     * entity, even one equal to the stored JSON.
     */
    public boolean configApplied = false;
    /**
     * key 是 position + channel_id
     */
    public LinkedHashMap<String, AdPageConfig> adConfigMap = new LinkedHashMap<>();

    /**
     * Static entry point for ConfigRequestCallback to set the throttle time; it returns the value
     * it stored.
     */
    public static long setLastRequestTime(AdConfigManager manager, long time) {
        manager.lastRequestTime = time;
        return time;
    }

    @Override
    public AdClickConfig getAdClickConfig() {
        return adClickConfig;
    }

    @Override
    public AdPageConfig getAdConfig(String adName) {
        // Exact lookup by adName first. When that misses and the map has entries, a name that
        // starts with the FEED value but is not FEED_VERTICAL falls back to the first
        // FEED-prefixed entry in insertion order, skipping FEED_VERTICAL and null values. With an
        // empty map the result is null and there is no fallback.
        AdPageConfig result = adConfigMap.get(adName);
        if (result == null && !adConfigMap.isEmpty()) {
            //非fv 场景下 广告配置默认走 feed
            if (adName.startsWith(YLAdConstants.AdName.FEED.value) && !TextUtils.equals(adName, YLAdConstants.AdName.FEED_VERTICAL.value)) {
                //获取第一个feed 类型的广告
                for (Map.Entry<String, AdPageConfig> entry : adConfigMap.entrySet()) {
                    //排除 fv 场景
                    if (entry.getKey().equals(YLAdConstants.AdName.FEED_VERTICAL.value)) {
                        continue;
                    }
                    if (entry.getKey().startsWith(YLAdConstants.AdName.FEED.value) && entry.getValue() != null) {
                        result = entry.getValue();
                        break;
                    }
                }
            }
        }
        return result;
    }

    @Override
    public AdShowConfig getAdShowConfig() {
        return adShowConfig;
    }

    @Override
    public AppConfigEntity getAppConfigByID(String sourceId) {
        // Returns null when no app configs are loaded, when the id is empty, or when no entry's id
        // equals sourceId; the first match wins.
        if (null != appConfigs && !appConfigs.isEmpty()) {
            if (TextUtils.isEmpty(sourceId)) {
                return null;
            }
            for (AppConfigEntity appConfig : appConfigs) {
                if (sourceId.equals(appConfig.getId())) {
                    return appConfig;
                }
            }
        }
        return null;
    }

    @Override
    public SparseArray<AdMarkNum> getMarkPos(String adName) {
        // 优先使用已解析并缓存的结果
        SparseArray<AdMarkNum> positions = markPosCache.get(adName);
        if (positions != null) {
            return positions;
        }
        // Cache miss: parse the page config's mark_pos, a JSON object mapping strings to strings.
        AdPageConfig pageConfig = getAdConfig(adName);
        if (pageConfig != null) {
            String mark = pageConfig.getMark_pos();
            // An empty mark_pos returns null and is not cached, so it is looked up again on each
            // call.
            if (TextUtils.isEmpty(mark)) {
                return null;
            }
            try {
                Gson gson = new Gson();
                Map<String, String> markMap = gson.fromJson(mark, new TypeToken<Map<String, String>>() {
                }.getType());
                if (markMap != null && !markMap.isEmpty()) {
                    positions = new SparseArray<>();
                    for (Map.Entry<String, String> entry : markMap.entrySet()) {
                        // Keys must be numeric. A value "2,5" gives min 2 and max 5, "4" gives min
                        // 4 with max left unset, and "a,2" is skipped because its first part is
                        // not numeric. A value with three or more parts keeps only its min.
                        if (YLMathUtil.isNumeric(entry.getKey()) && YLMathUtil.isNumeric(entry.getKey()) && entry.getValue() != null) {
                            String[] values = entry.getValue().split(",");
                            if (values.length < 1 || !YLMathUtil.isNumeric(values[0])) {
                                continue;
                            }
                            AdMarkNum adMarkNum = new AdMarkNum();
                            if (values.length == 2 && YLMathUtil.isNumeric(values[1])) {
                                adMarkNum.setMax(Integer.parseInt(values[1]));
                            }
                            adMarkNum.setMin(Integer.parseInt(values[0]));
                            positions.append(Integer.parseInt(entry.getKey()), adMarkNum);
                        }
                    }
                    // The result is cached even if every entry was skipped, so an empty array is
                    // returned from then on until init clears the cache.
                    markPosCache.put(adName, positions);
                }
            } catch (Exception e) {
                // If parsing throws, the entries appended so far are returned but not cached.
                FSLogcat.e(logTag, "mark_pos parse error!->" + adName);
                e.printStackTrace();
            }
        }
        return positions;
    }

    @Override
    public OutAdConfig getOutAdConfig() {
        return outAdConfig;
    }

    @Override
    public int getPlayerStyle() {
        return playerStyle;
    }

    @Override
    public int getStyle(String adName, String mtid) {
        // FEED_VERTICAL always gets style 10 without consulting the config.
        if (null != adName && adName.equals(YLAdConstants.AdName.FEED_VERTICAL.value)) {
            //fv 场景固定样式
            return 10;
        }
        AdPageConfig adPageConfig = getAdConfig(adName);
        if (adPageConfig != null && adPageConfig.getIdConfigs() != null && !adPageConfig.getIdConfigs().isEmpty()) {
            // The first id config whose mtid equals the given one and whose style is numeric
            // decides the style; otherwise the result is -1. mtid must be non-null once this loop
            // runs.
            for (AdIDConfig idConfig : adPageConfig.getIdConfigs()) {
                if (idConfig != null && mtid.equals(idConfig.getMtid()) && YLMathUtil.isNumeric(idConfig.getStyle())) {
                    return Integer.parseInt(idConfig.getStyle());
                }
            }
        }
        return -1;
    }

    @Override
    public String getTradeCode() {
        return tradeCode;
    }

    @Override
    public boolean init(YLAdConfigEntity entity) {
        try {
            // Only a response with decoded real data and an ad list is applied; otherwise nothing
            // changes and false is returned.
            if (entity.getRealData() != null && entity.getRealData().getAd_list() != null) {
                playerStyle = entity.getRealData().getFeed_play();

                if (adConfigMap != null) {
                    // Old pages and their parsed mark positions are dropped together, so the cache
                    // never holds results from a previous config.
                    adConfigMap.clear();
                }
                markPosCache.clear();
                for (AdPageConfig ad : entity.getRealData().getAd_list()) {
                    // Entries with no position are skipped. The key is position then channel_id
                    // joined as strings, so "feed" and "12" give "feed12". A later entry with the
                    // same key replaces the earlier value but keeps its place in the iteration
                    // order that getAdConfig falls back through.
                    if (ad.getPosition() != null && ad.getPosition().length() > 0) {
                        adConfigMap.put(ad.getPosition() + ad.getChannel_id(), ad);
                    }
                }

                adClickConfig = entity.getRealData().getAdClickConfig();
                adShowConfig = entity.getRealData().getAdShowConfig();
                tradeCode = entity.getRealData().getTradeCode();
                // appConfigs is replaced by a fresh list, which stays empty when the response has
                // none.
                appConfigs = new ArrayList<>();
                if (null != entity.getRealData().getAppConfigs()) {
                    appConfigs.clear();
                    appConfigs.addAll(entity.getRealData().getAppConfigs());
                }
                outAdConfig = entity.getRealData().getOutConfig();

                return true;
            }
        } catch (Exception e) {
            // An exception partway through leaves the fields already assigned in place and returns
            // false.
            FSLogcat.e(logTag, "ad config init error!!!");
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 从缓存加载配置
     */
    @Override
    public void initAdConfigFromCache() {
        loadConfigFromCache();
    }

    @Override
    public void refreshAdConfig(String adid) {
        /**
         * 防抖：20 秒内不重复请求
         */
        if (System.currentTimeMillis() - lastRequestTime < 20 * 1000) {
            return;
        }

        // Example: a call 15 s after the last one returns at once, while a call at 25 s proceeds.
        // The time is stamped before the request, so repeat calls within the window are dropped
        // while the request is in flight.
        lastRequestTime = System.currentTimeMillis();
        Map<String, String> params = new HashMap<>();
        params.put("os", "android");
        // sid is sent only for a non-empty adid.
        if (!TextUtils.isEmpty(adid)) {
            params.put("sid", adid);
        }
        String url = Urls.getCommonUrl(Path.VIDEO_AD_CONFIG);
        YLCommonRequest.request.requestGet(url, params, new ConfigRequestCallback(this));
    }

    @Override
    public void requestAdConfig(String adid) {
        // The cached config is applied at once, so the getters have data before the network reply
        // arrives.
        loadConfigFromCache();
        refreshAdConfig(adid);
    }

    public static void applyConfigEntity(AdConfigManager manager, YLAdConfigEntity entity) {
        manager.applyConfig(entity);
    }

    private void loadConfigFromCache() {
        if (BaseApp.get() != null) {
            try {
                String configJson = PreferenceUtil.get("yl_ad_conf", "ad_conf", "");
                if (!TextUtils.isEmpty(configJson)) {
                    YLAdConfigEntity cachedEntity = new Gson().fromJson(configJson, YLAdConfigEntity.class);
                    init(cachedEntity);
                }
            } catch (Exception e) {
                // A stored string that fails to parse or apply is erased, so later loads do not
                // hit it again.
                PreferenceUtil.putAsync("yl_ad_conf", "ad_conf", "");
                e.printStackTrace();
            }
        }
    }

    private void applyConfig(YLAdConfigEntity entity) {
        try {
            String oldConfig = PreferenceUtil.get("yl_ad_conf", "ad_conf", "");
            // The stored JSON here is still the previous response, since SaveConfigTask writes
            // only after this returns. An identical re-serialized entity is skipped once a config
            // has been applied.
            if (configApplied && !TextUtils.isEmpty(oldConfig) && oldConfig.equals(new Gson().toJson(entity))) {
                FSLogcat.e(logTag, "配置未发生变化~");
                return;
            }
            FSLogcat.e(logTag, "配置初始化中!");
            if (!init(entity)) {
                return;
            }

            // Set only on success, so after a failed init the next identical response is applied
            // again.
            configApplied = true;
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception also erases the stored config.
            PreferenceUtil.putAsync("yl_ad_conf", "ad_conf", "");
        }
    }


}
