/*
 * Builds the launch screen's two config requests: the common config for one ad position, and the
 * switch info. Each request builds a JSON body with json, calls CommonConfigApi and passes the
 * result through the shared WelcomeObservableMapper.INSTANCE in a flatMap.
 */
package com.pelvivel.beauty.launcher.contract;

import android.app.Application;

import com.agile.frame.integration.IRepositoryManager;
import com.agile.frame.mvp.base.BaseModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pelvivel.base.network.response.BaseResponse;
import com.pelvivel.beauty.launcher.entity.CommonConfigNewEntity;
import com.pelvivel.beauty.launcher.entity.SwitchWrapper;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import unnamed.CommonConfigApi;
import unnamed.WelcomeObservableMapper;

/**
 * 启动页的数据：公共配置（广告位开关）与功能开关
 */
public class WelcomeModel extends BaseModel {
    public WelcomeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    /** flatMap 前的检查：请求不能为空 */
    public static void prepare(Observable<?> observable) {
        // Fails at once with a NullPointerException naming observable, rather than failing later
        // inside the chain.
        if (observable == null) {
            throw new NullPointerException("observable");
        }
    }

    @SuppressWarnings("unchecked")
    public Observable<BaseResponse<CommonConfigNewEntity>> getCommonConfig(String adPosition) {
        // just evaluates its argument immediately, so the service is created and called when this
        // method runs, not on subscribe.
        return Observable.just(mRepositoryManager.createService(CommonConfigApi.class)
                .fetchCommonConfig(json("adPosition", adPosition)))
                .flatMap(WelcomeObservableMapper.INSTANCE);
    }

    @SuppressWarnings("unchecked")
    public Observable<BaseResponse<SwitchWrapper>> getSwitchInfo() {
        return Observable.just(mRepositoryManager.createService(CommonConfigApi.class)
                .fetchSwitchConfig(json(null, null)))
                .flatMap(WelcomeObservableMapper.INSTANCE);
    }

    private static RequestBody json(String key, String value) {
        JsonObject body = new JsonObject();
        // A null key yields the empty object {}, which is what getSwitchInfo sends. For example,
        // json("adPosition", "quit") gives {"adPosition":"quit"}.
        if (key != null) {
            body.addProperty(key, value);
        }
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString());
    }
}
