/*
 * Turns the ad-configuration reply into ad entries for the presenter. A non-null, successful reply
 * with data is parsed as server config into adList; any other reply, and any error, falls back to
 * the cached config. After parsing, the view gets onAdIdInitComplete: true from onNext even when
 * the cache was used, and false from onError. If notifyOnComplete is set,
 * getAdConfigEnd(requestParams) runs last. When the presenter's view is null, both callbacks
 * return before doing any of this.
 */
package unnamed;

import com.adlib.model.AdRequestParams;
import com.pelvivel.base.network.response.BaseResponse;
import com.pelvivel.beauty.ad.bean.AdConfigEntity;
import com.pelvivel.beauty.ad.mvp.presenter.AdPresenter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AdConfigSubscriber extends ErrorHandleSubscriber<BaseResponse<AdConfigEntity>> {
    public final AdPresenter presenter;
    public final List adList;
    public final boolean notifyOnComplete;
    public final AdRequestParams requestParams;


    public AdConfigSubscriber(AdPresenter presenter, RxErrorHandler rxErrorHandler, List adList, boolean notifyOnComplete, AdRequestParams requestParams) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.adList = adList;
        this.notifyOnComplete = notifyOnComplete;
        this.requestParams = requestParams;
    }

    @Override
    public void onNext(BaseResponse<AdConfigEntity> response) {
        // With no view, nothing is parsed and getAdConfigEnd is skipped as well, so a caller
        // waiting on it gets no call.
        if (presenter.mRootView == null) {
            return;
        }
        // A null reply, a failed reply and a successful reply with null data all take the cache
        // branch.
        if (response != null && response.isSuccess() && response.getData() != null) {
            presenter.analysisAdConfigByServer(adList, response.getData());
        } else {
            presenter.analysisAdConfigByCache(adList);
        }
        ((AdContract.IAdView) presenter.mRootView).onAdIdInitComplete(true);

        // This runs only after adList has been filled by one of the two parse paths and the view
        // has been told.
        if (notifyOnComplete) {
            presenter.getAdConfigEnd(requestParams);
        }
    }

    @Override
    public void onError(Throwable t) {
        // As in onNext, a screen that is gone is told nothing.
        if (presenter.mRootView == null) {
            return;
        }
        // An error still fills adList from the cache, so later code sees entries either way.
        presenter.analysisAdConfigByCache(adList);
        ((AdContract.IAdView) presenter.mRootView).onAdIdInitComplete(false);
        if (notifyOnComplete) {
            presenter.getAdConfigEnd(requestParams);
        }
    }
}
