// Stand-in for AdLib's ad callbacks (com.adlib.listener): what MidasAdSdk.loadAd reports for one request.
package com.adlib.listener;

import com.adlib.model.AdInfoModel;

public interface AdListener {
    void onAdLoadSuccess(AdInfoModel model);

    void onAdLoadFailed(String adPosition, String errorCode, String errorMsg);

    void onAdShow(AdInfoModel model);

    void onAdClicked(AdInfoModel model);

    void onAdVideoComplete(AdInfoModel model);

    void onAdClosed(AdInfoModel model);
}
