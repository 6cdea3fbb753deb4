/*
 * Puts an ad's template view into a caller's container and wires its close action. The view leaves
 * any old parent, the container is shown and emptied, and then the view is added. A later close
 * empties and hides the container, then calls the optional listener.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.adlib.model.AdInfoModel;
import com.adlib.widget.AdCustomerTemplateView;

public class AdViewHelper {

    /**
     * 将广告view添加到指定Container中
     */
    public static void attachAdView(AdInfoModel model, ViewGroup container) {
        attachAdView(model, container, null);
    }

    public static void attachAdView(AdInfoModel model, ViewGroup container, OnAdCloseListener listener) {
        if (null == container || model == null || model.getView() == null) {
            return;
        }
        AdCustomerTemplateView adView = model.getView();

        // A view may have only one parent, so that parent is emptied first; this removes every
        // child of the old parent, not just the ad.
        if (adView.getParent() instanceof ViewGroup) {
            ViewGroup pviewGroup = (ViewGroup) adView.getParent();
            pviewGroup.removeAllViews();
        }
        if (container.getVisibility() != View.VISIBLE) {
            container.setVisibility(View.VISIBLE);
        }
        if (container.getChildCount() > 0) {
            container.removeAllViews();
        }
        container.addView(adView);
        adView.setOnViewCloseListener(ad -> {
            if (null != container) {
                container.removeAllViews();
                container.setVisibility(View.GONE);
            }
            if (null != listener) {
                listener.onAdClickClose();
            }
        });
    }

    public interface OnAdCloseListener {
        void onAdClickClose();
    }
}
