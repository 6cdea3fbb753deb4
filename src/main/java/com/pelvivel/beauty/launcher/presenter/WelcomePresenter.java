/*
 * Runs the two launch-screen requests through the model, with results switched to the main thread,
 * and turns the replies into view calls or stored preferences. The ad-position reply reaches the
 * view twice: first as the raw list, then as a yes or no on whether the requested position is in
 * that list. That answer decides between loading the splash ad and moving straight on. The switch
 * reply is written to shared preferences only when its tab_config object has entries, so an empty
 * or absent one leaves the previously stored value in place.
 */
package com.pelvivel.beauty.launcher.presenter;

import android.app.Application;

import com.agile.frame.mvp.base.BasePresenter;
import com.pelvivel.base.network.http.BaseObserver;
import com.pelvivel.beauty.launcher.contract.WelcomeModel;
import com.pelvivel.beauty.launcher.entity.CommonConfigNewEntity;
import com.pelvivel.beauty.launcher.entity.SwitchWrapper;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import unnamed.WelcomeContract;
import unnamed.AppConfig;
import unnamed.AppManagerService;
import unnamed.ImageLoaderService;
import unnamed.IoToMainTransformer;

/**
 * 启动页（冷启、热启）的请求：广告位开关决定是否展示开屏广告；功能开关里的 tab_config 存起来给首页用
 */
public class WelcomePresenter extends BasePresenter<WelcomeModel, WelcomeContract.View> {
    /**
     * These fields are public and never set by the constructor; obtainSwitchInfo reads
     * mApplication, so it has to be assigned before that call.
     */
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoaderService mImageLoader;
    public AppManagerService mAppManager;

    public WelcomePresenter(WelcomeModel model, WelcomeContract.View rootView) {
        super(model, rootView);
    }

    /** 请求失败时按关闭处理：不展示广告 */
    @SuppressWarnings("unchecked")
    public void requestCommonConfigNew(String adPosition) {
        mModel.getCommonConfig(adPosition).compose(IoToMainTransformer.INSTANCE).subscribe(new BaseObserver<CommonConfigNewEntity>() {
            @Override
            public void onSuccess(CommonConfigNewEntity data) {
                if (mRootView != null) {
                    // A null body and a null list both give false; e.g. the list [cold_kp] with
                    // adPosition cold_kp gives true, and an empty list gives false.
                    List<String> positions = data == null ? null : data.adPositions;
                    mRootView.updateAdPositionsConfig(positions, null);
                    mRootView.setCommonConfig(positions != null && positions.contains(adPosition));
                }
            }

            @Override
            public void onFailure(Throwable e, int code, String message) {
                super.onFailure(e, code, message);
                if (mRootView != null) {
                    mRootView.setCommonConfig(false);
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    public void obtainSwitchInfo() {
        mModel.getSwitchInfo().compose(IoToMainTransformer.INSTANCE).subscribe(new BaseObserver<SwitchWrapper>() {
            @Override
            public void onSuccess(SwitchWrapper data) {
                if (data != null && data.tabConfig != null && data.tabConfig.size() > 0) {
                    mApplication.getSharedPreferences(AppConfig.PREFS_NAME, 0).edit()
                            .putString("tab_config", data.tabConfig.toString()).apply();
                }
            }
        });
    }
}
