// Stand-in for the ad union SDK (com.quatatec.unitionadproxy.MidasAdSdk) that loads ads of every network: it loads
// no real ad. With system property "ads.fill" unset or false (default) every request fails (no ad); with "true" it
// answers with a placeholder AdCustomerTemplateView, put into the request's container (if given) unless the
// success callback placed it elsewhere; without a container it covers the activity (a reward video), unless the
// request only preloads (cache) or the screen places the view itself (placed it, or setAttacheViewAd(false)).
package com.quatatec.unitionadproxy;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.adlib.listener.AdListener;
import com.adlib.model.AdRequestParams;
import com.adlib.widget.AdCustomerTemplateView;
import com.quatatec.unitionadbase.impl.IUnitaryListener;

public class MidasAdSdk {
    public static final String FILL_PROPERTY = "ads.fill";
    public static final String UNION = "midassdk";

    /** Answers on the main thread: onAdLoadFailed, or onAdLoadSuccess with a placeholder view. */
    public static void loadAd(AdRequestParams params, AdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!Boolean.getBoolean(FILL_PROPERTY) || params.getActivity() == null) {
                listener.onAdLoadFailed(params.getAdPosition(), "-1", "no ad");
                return;
            }
            params.setAdUnion(UNION);
            AdCustomerTemplateView view = new AdCustomerTemplateView(params.getActivity(), params, listener);
            listener.onAdLoadSuccess(view.getAdInfoModel());
            if (params.getViewContainer() != null && view.getParent() == null) {
                params.getViewContainer().removeAllViews();
                params.getViewContainer().addView(view);
            } else if (params.getViewContainer() == null && !params.isCache() && view.getParent() == null
                    && view.isAttacheViewAd()) {
                // No container (a reward video): the SDK shows it full screen over the activity.
                params.getActivity().addContentView(view, new ViewGroup.LayoutParams(-1, -1));
            }
        });
    }

    /** The listener for an exit template's choices; the placeholder has no exit template, so none is reported. */
    public static void registerUnitaryListener(IUnitaryListener listener) {
    }
}
