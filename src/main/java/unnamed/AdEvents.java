/*
 * Gives the ad contract the names that screens and injection code use. AdEventListener makes every
 * view callback a default method, so an implementing screen overrides only what it needs. Config
 * updates are dropped, and every other callback goes to AdEventDispatcher. AdDataModel, Listener
 * and Model add nothing to AdContract.Model. They are one model type under three names, which is
 * what AdModuleModelFactory's cast depends on.
 */
package unnamed;

import com.adlib.model.AdInfoModel;
import com.pelvivel.beauty.ad.bean.AdConfigEntity;

import java.util.List;

/**
 * The ad contract under the names the screens and components use: AdEventListener is the screen's side
 * (every callback optional), the other three the model's.
 */
public interface AdEvents {

    interface AdEventListener extends AdContract.View {
        /**
         * The default body is empty, so unlike the other callbacks this one is not even logged.
         */
        @Override
        default void updateAdPositionsConfig(List<String> adPositions, List<AdConfigEntity.AdListBean> adListBeans) {
        }

        @Override
        default void onAdIdInitComplete(boolean success) {
            AdEventDispatcher.dispatchAdIdInitComplete(this, success);
        }

        @Override
        default void onAdLoadSuccess(AdInfoModel model) {
            AdEventDispatcher.dispatchAdLoadSuccess(this, model);
        }

        @Override
        default void onAdLoadFailed(String adPosition, String errorCode, String errorMsg) {
            AdEventDispatcher.dispatchAdLoadFailed(this, adPosition, errorCode, errorMsg);
        }

        @Override
        default void onAdClicked(AdInfoModel model) {
            AdEventDispatcher.dispatchAdClicked(this, model);
        }

        @Override
        default void onAdClosed(AdInfoModel model) {
            AdEventDispatcher.dispatchAdClosed(this, model);
        }

        @Override
        default void onAdTick(long millisUntilFinished) {
            AdEventDispatcher.dispatchAdTick(this, millisUntilFinished);
        }

        @Override
        default void onAdVideoComplete(AdInfoModel model) {
            AdEventDispatcher.dispatchAdVideoComplete(this, model);
        }
    }

    interface AdDataModel extends AdContract.Model {
    }

    interface Listener extends AdContract.Model {
    }

    interface Model extends AdContract.Model {
    }
}
