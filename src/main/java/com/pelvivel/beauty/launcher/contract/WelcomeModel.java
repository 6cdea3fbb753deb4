package com.pelvivel.beauty.launcher.contract;

import android.app.Application;

import com.agile.frame.integration.IRepositoryManager;
import com.agile.frame.mvp.base.BaseModel;
import com.google.gson.Gson;
import com.pelvivel.base.network.response.BaseResponse;
import com.pelvivel.beauty.launcher.entity.CommonConfigNewEntity;
import com.pelvivel.beauty.launcher.entity.SwitchWrapper;

import java.util.Collections;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import unnamed.CommonConfigApi;
import unnamed.WelcomeObservableMapper;

/**
 * 启动页的数据：公共配置（广告位开关）与功能开关
 */
public class WelcomeModel extends BaseModel {
    private final Gson mGson;

    public WelcomeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
    }

    /** flatMap 前的检查：请求不能为空 */
    public static void prepare(Observable<?> observable) {
        if (observable == null) {
            throw new NullPointerException("observable");
        }
    }

    @SuppressWarnings("unchecked")
    public Observable<BaseResponse<CommonConfigNewEntity>> getCommonConfig(String adPosition) {
        return Observable.just(mRepositoryManager.createService(CommonConfigApi.class)
                .fetchCommonConfig(json(Collections.singletonMap("adPosition", adPosition))))
                .flatMap(WelcomeObservableMapper.INSTANCE);
    }

    @SuppressWarnings("unchecked")
    public Observable<BaseResponse<SwitchWrapper>> getSwitchInfo() {
        return Observable.just(mRepositoryManager.createService(CommonConfigApi.class)
                .fetchSwitchConfig(json(Collections.emptyMap())))
                .flatMap(WelcomeObservableMapper.INSTANCE);
    }

    private RequestBody json(Object body) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), mGson.toJson(body));
    }
}
