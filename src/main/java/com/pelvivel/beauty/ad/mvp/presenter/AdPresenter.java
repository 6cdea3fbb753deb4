/*
 * Drives one ad request from its config through to display. showAd fetches the position's config
 * on an IO thread and hands the result to an AdConfigSubscriber on the main thread. Server entries
 * are stored in AdPositionCache, and the cached beans are reported to the view. getAdConfigEnd
 * then asks the model whether the position may show; if it may, it starts the ad SDK with a
 * ViewListener that forwards events to the view and counts each show. onDestroy nulls the model
 * and the view, and later callbacks check the view before they use it.
 */
package com.pelvivel.beauty.ad.mvp.presenter;

import android.app.Application;

import com.adlib.listener.AdListener;
import com.adlib.model.AdInfoModel;
import com.adlib.model.AdRequestParams;
import com.agile.frame.mvp.base.IPresenter;
import com.pelvivel.beauty.ad.bean.AdConfigEntity;
import com.pelvivel.beauty.ad.mvp.model.AdModel;
import com.quatatec.unitionadproxy.MidasAdSdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import unnamed.AdConfigSubscriber;
import unnamed.AdContract;
import unnamed.AdPositionCache;
import unnamed.AppManagerService;
import unnamed.ImageLoaderService;
import unnamed.Logger;

/**
 * 广告：取广告位配置（服务器，失败时用缓存），开关与频次允许时请广告 SDK 加载并展示，结果回调给页面。
 */
public class AdPresenter implements IPresenter {
    public static final String TAG = "AdPresenter";
    /**
     * This error code goes to the view when the position is closed or its frequency is used up, in
     * place of an SDK error code.
     */
    public static final String CODE_CLOSED = "-2";

    public AdContract.Model mModel;
    public AdContract.View mRootView;
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoaderService mImageLoader;
    public AppManagerService mAppManager;

    public AdPresenter(AdContract.Model model, AdContract.View rootView) {
        this.mModel = model;
        this.mRootView = rootView;
    }

    /** 请求并展示 params 的广告位 */
    public void showAd(AdRequestParams params) {
        // The config request covers only this one position.
        List<String> positions = Collections.singletonList(params.getAdPosition());
        mModel.getAdConfig(positions)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AdConfigSubscriber(this, mErrorHandler, positions, true, params));
    }

    /**
     * Every server bean is cached first, so the view is always answered from the cache. A null
     * adList just skips the caching step.
     */
    public void analysisAdConfigByServer(List<String> adPositions, AdConfigEntity entity) {
        if (entity.getAdList() != null) {
            for (AdConfigEntity.AdListBean bean : entity.getAdList()) {
                AdPositionCache.put(bean);
            }
        }
        analysisAdConfigByCache(adPositions);
    }

    public void analysisAdConfigByCache(List<String> adPositions) {
        // Positions with no cached bean are skipped, so beans can be shorter than adPositions. For
        // example, with [cold_kp, quit] and only quit cached, the view gets both names but only
        // one bean.
        List<AdConfigEntity.AdListBean> beans = new ArrayList<>();
        for (String position : adPositions) {
            if (AdPositionCache.get(position) != null) {
                beans.add(AdPositionCache.get(position));
            }
        }
        if (mRootView != null) {
            mRootView.updateAdPositionsConfig(adPositions, beans);
        }
    }

    /** 配置已就绪：广告位开着且频次未用完才请求 SDK，否则告知页面失败 */
    public void getAdConfigEnd(AdRequestParams params) {
        // onDestroy clears mModel and mRootView together, so this check also keeps the mModel call
        // below from hitting null.
        if (mRootView == null) {
            return;
        }
        String position = params.getAdPosition();
        // The extra passed here is null, and the callback uses the captured position rather than
        // its own adPosition argument.
        mModel.frequencyAd(position, null, (adPosition, extra, show) -> {
            // The answer may arrive after onDestroy, so the view is checked again here.
            if (mRootView == null) {
                return;
            }
            if (!show) {
                Logger.d(TAG, "!--->" + position + " 广告位关闭或频次已满");
                mRootView.onAdLoadFailed(position, CODE_CLOSED, "ad position closed");
                return;
            }
            MidasAdSdk.loadAd(params, new ViewListener());
        });
    }

    @Override
    public void onDestroy() {
        mModel = null;
        mRootView = null;
    }

    /** SDK 的回调转给页面；展示计入频次 */
    private class ViewListener implements AdListener {
        @Override
        public void onAdLoadSuccess(AdInfoModel model) {
            if (mRootView != null) mRootView.onAdLoadSuccess(model);
        }

        @Override
        public void onAdLoadFailed(String adPosition, String errorCode, String errorMsg) {
            if (mRootView != null) mRootView.onAdLoadFailed(adPosition, errorCode, errorMsg);
        }

        @Override
        public void onAdShow(AdInfoModel model) {
            // There is no view check here, so a show is counted for the request's position even
            // after the presenter is destroyed.
            AdPositionCache.onShown(model.getAdRequestParams().getAdPosition());
        }

        @Override
        public void onAdClicked(AdInfoModel model) {
            if (mRootView != null) mRootView.onAdClicked(model);
        }

        @Override
        public void onAdVideoComplete(AdInfoModel model) {
            if (mRootView != null) mRootView.onAdVideoComplete(model);
        }

        @Override
        public void onAdClosed(AdInfoModel model) {
            if (mRootView != null) mRootView.onAdClosed(model);
        }
    }
}
