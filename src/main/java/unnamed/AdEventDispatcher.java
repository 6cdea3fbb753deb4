/*
 * Holds the bodies of AdEvents.AdEventListener's default callbacks. A screen overrides only the
 * events it cares about, and the rest end here as a debug line under the AdEvent tag. Every method
 * works from the event's own arguments. onAdClicked and onAdVideoComplete are second entry points
 * that go through the matching dispatch method.
 */
package unnamed;

import com.adlib.model.AdInfoModel;

/**
 * What AdEvents.AdEventListener does by default for each callback: nothing but a log line.
 */
public final class AdEventDispatcher {
    private static final String TAG = "AdEvent";

    private AdEventDispatcher() {
    }

    public static void dispatchAdIdInitComplete(AdEvents.AdEventListener listener, boolean success) {
        Logger.d(TAG, "onAdIdInitComplete " + success);
    }

    public static void dispatchAdLoadSuccess(AdEvents.AdEventListener listener, AdInfoModel model) {
        Logger.d(TAG, "onAdLoadSuccess " + position(model));
    }

    public static void dispatchAdLoadFailed(AdEvents.AdEventListener listener, String adPosition, String errorCode, String errorMsg) {
        Logger.d(TAG, "onAdLoadFailed " + adPosition + " " + errorCode + " " + errorMsg);
    }

    public static void dispatchAdClicked(AdEvents.AdEventListener listener, AdInfoModel model) {
        Logger.d(TAG, "onAdClicked " + position(model));
    }

    public static void onAdClicked(AdEvents.AdEventListener listener, AdInfoModel model) {
        dispatchAdClicked(listener, model);
    }

    public static void dispatchAdClosed(AdEvents.AdEventListener listener, AdInfoModel model) {
        Logger.d(TAG, "onAdClosed " + position(model));
    }

    /**
     * Unlike the other events, a tick produces no log line.
     */
    public static void dispatchAdTick(AdEvents.AdEventListener listener, long millisUntilFinished) {
    }

    public static void dispatchAdVideoComplete(AdEvents.AdEventListener listener, AdInfoModel model) {
        Logger.d(TAG, "onAdVideoComplete " + position(model));
    }

    public static void onAdVideoComplete(AdEvents.AdEventListener listener, AdInfoModel model) {
        dispatchAdVideoComplete(listener, model);
    }

    /**
     * Reads the ad's position for the log. A missing model or missing request params give null,
     * which string concatenation prints as "null" instead of throwing.
     */
    private static String position(AdInfoModel model) {
        return model == null || model.getAdRequestParams() == null ? null : model.getAdRequestParams().getAdPosition();
    }
}
