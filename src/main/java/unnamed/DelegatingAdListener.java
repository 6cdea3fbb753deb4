/*
 * Logs each ad-enabled report under AdLoader's tag. It then forwards the report to the delegate
 * with this listener's own tag in place of adTag.
 */
package unnamed;

import com.pelvivel.beauty.ad.bean.SpreadingParameter;

/**
 * 仅仅是个简单的委托监听器
 */
public final class DelegatingAdListener implements CpAdListener {

    public final String tag;
    public final CpAdListener delegate;

    public DelegatingAdListener(String tag, CpAdListener delegate) {
        this.tag = tag;
        this.delegate = delegate;
    }

    @Override
    public void onAdStatus(String adTag, SpreadingParameter extra, boolean adEnable) {
        Logger.debug(AdLoader.getTag(), "!--->CpAd:" + tag + ", 是否需要展示广告--->" + adEnable);
        // With a null delegate the status is only logged.
        if (delegate != null)
            delegate.onAdStatus(tag, extra, adEnable);
    }
}
