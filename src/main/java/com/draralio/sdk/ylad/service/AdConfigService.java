/*
 * Declares the ad config operations: load a config into the service from cache, from the server or
 * from an entity, then read its parts. The per-ad lookups are keyed by ad name, such as the "f"
 * and "fv" prefixes.
 */
package com.draralio.sdk.ylad.service;

import android.util.SparseArray;

import com.draralio.sdk.ylad.entity.AdClickConfig;
import com.draralio.sdk.ylad.entity.AdMarkNum;
import com.draralio.sdk.ylad.entity.AdPageConfig;
import com.draralio.sdk.ylad.entity.AdShowConfig;
import com.draralio.sdk.ylad.entity.AppConfigEntity;
import com.draralio.sdk.ylad.entity.OutAdConfig;
import com.draralio.sdk.ylad.entity.YLAdConfigEntity;

/**
 * The ad configuration: requestAdConfig(adid) loads the cached config and refreshes it from the server;
 * the getters answer by ad name.
 */
public interface AdConfigService {
    AdClickConfig getAdClickConfig();

    AdPageConfig getAdConfig(String adName);

    AdShowConfig getAdShowConfig();

    AppConfigEntity getAppConfigByID(String sourceId);

    /**
     * Returns the mark_pos ranges keyed by their int index; SparseArray keeps those keys unboxed.
     */
    SparseArray<AdMarkNum> getMarkPos(String adName);

    OutAdConfig getOutAdConfig();

    int getPlayerStyle();

    int getStyle(String adName, String mtid);

    String getTradeCode();

    boolean init(YLAdConfigEntity entity);

    void initAdConfigFromCache();

    void refreshAdConfig(String adid);

    void requestAdConfig(String adid);
}
