/*
 * Forwards ad load results from the holder's callback to its optional listener; on success the
 * holder's ad view is first attached to its container.
 */
package unnamed;

public class AdViewCallbackAdapter implements AdCallback {
    public final SpringPositionHelper holder;


    public AdViewCallbackAdapter(SpringPositionHelper springPositionHelper) {
        holder = springPositionHelper;
    }

    @Override
    public void onSuccess() {
        // The view is added with the holder's layout params before the listener runs, so the
        // listener sees it attached.
        SpringPositionHelper.getContainer(holder)
                .addView(SpringPositionHelper.getAdView(holder),
                        SpringPositionHelper.getLayoutParams(holder));
        // The listener may be null, so each outcome is forwarded only when one is set.
        if (SpringPositionHelper.getCallback(holder) != null) {
            SpringPositionHelper.getCallback(holder).onSuccess();
        }
    }

    @Override
    public void onFailure() {
        if (SpringPositionHelper.getCallback(holder) != null) {
            SpringPositionHelper.getCallback(holder).onFailure();
        }
    }
}
