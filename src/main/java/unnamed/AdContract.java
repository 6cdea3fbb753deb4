/*
 * Declares both sides of the ad feature in MVP form. The screen's side covers config, loading,
 * clicks, closing, countdown ticks and video end. The model's side covers the config fetch and the
 * decision to show a position or not. IAdView is split off so a view can take only the
 * config-ready callback, and View adds the rest.
 */
package unnamed;

import com.adlib.model.AdInfoModel;
import com.pelvivel.base.network.response.BaseResponse;
import com.pelvivel.beauty.ad.bean.AdConfigEntity;
import com.pelvivel.beauty.ad.bean.SpreadingParameter;

import java.util.List;

import io.reactivex.Observable;

/**
 * 广告位：页面回调与配置请求。
 */
public interface AdContract {

    interface IAdView {
        /** 广告位配置已取得（true，来自服务器）或只能用缓存（false） */
        void onAdIdInitComplete(boolean success);
    }

    interface View extends IAdView {
        void updateAdPositionsConfig(List<String> adPositions, List<AdConfigEntity.AdListBean> adListBeans);

        void onAdLoadSuccess(AdInfoModel model);

        /**
         * No model is passed on failure, so adPosition is the only way to tell which position
         * failed.
         */
        void onAdLoadFailed(String adPosition, String errorCode, String errorMsg);

        void onAdClicked(AdInfoModel model);

        void onAdClosed(AdInfoModel model);

        void onAdTick(long millisUntilFinished);

        void onAdVideoComplete(AdInfoModel model);
    }

    interface Model {
        /** 取这些广告位的配置（开关、频次） */
        Observable<BaseResponse<AdConfigEntity>> getAdConfig(List<String> adPositions);

        /** 按缓存的配置判断该广告位此次是否展示，结果交给 listener */
        void frequencyAd(String adPosition, SpreadingParameter extra, CpAdListener listener);
    }
}
