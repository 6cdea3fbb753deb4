/*
 * Supplies ad data to the presenter in two ways. It posts the requested positions as a JSON body
 * to the ad config service and runs the reply through AdConfigMapper. It also wraps the
 * AdPositionCache.canShow answer for one position in an IsAdShowbean and delivers it through
 * AdShowObserver to the caller's listener.
 */
package com.pelvivel.beauty.ad.mvp.model;

import android.app.Application;

import com.agile.frame.integration.IRepositoryManager;
import com.google.gson.Gson;
import com.agile.frame.mvp.base.BaseModel;
import com.pelvivel.base.network.response.BaseResponse;
import com.pelvivel.beauty.ad.bean.AdConfigEntity;
import com.pelvivel.beauty.ad.bean.IsAdShowbean;
import com.pelvivel.beauty.ad.bean.SpreadingParameter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import unnamed.AdConfigApi;
import unnamed.AdConfigMapper;
import unnamed.AdEvents;
import unnamed.AdPositionCache;
import unnamed.AdShowObserver;
import unnamed.CpAdListener;

/**
 * 广告位配置的请求，与按缓存配置（开关、频次）判断某广告位是否展示。
 */
public class AdModel extends BaseModel implements AdEvents.AdDataModel, AdEvents.Listener, AdEvents.Model {
    public Application mApplication;

    public AdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<AdConfigEntity>> getAdConfig(List<String> adPositions) {
        Map<String, Object> params = new HashMap<>();
        params.put("adPositions", adPositions);
        // Observable.just takes a value that is already computed, so the service is created and
        // called when getAdConfig runs, not when the result is subscribed.
        return Observable.just(mRepositoryManager.createService(AdConfigApi.class).fetchAdConfig(
                RequestBody.create(MediaType.parse("application/json;charset=utf-8"), new Gson().toJson(params))))
                .flatMap(new AdConfigMapper(this));
    }

    @Override
    public void frequencyAd(String adPosition, SpreadingParameter extra, CpAdListener listener) {
        // No scheduler is set here, so the callable and the observer both run on the calling
        // thread as soon as subscribe is reached.
        Observable.fromCallable(() -> new IsAdShowbean(adPosition, extra, AdPositionCache.canShow(adPosition)))
                .subscribe(new AdShowObserver(this, adPosition, listener));
    }
}
