/*
 * Relays an ad load result from AdContainer to that container's optional callback, attaching the
 * ad view to its container first on success.
 */
package unnamed;

public class AdViewCallback implements AdCallback {
  public final AdContainer host;

  public AdViewCallback(AdContainer adContainer) {
    this.host = adContainer;
  }

  @Override
  public void onFailure() {
    if (AdContainer.getCallback(this.host) != null) {
      AdContainer.getCallback(this.host).onFailure();
    }
  }

  @Override
  public void onSuccess() {
    // The view is added before the callback fires, so a listener notified of success already finds
    // it attached.
    AdContainer.getContainer(this.host).addView(AdContainer.getAdView(this.host), AdContainer.getLayoutParams(this.host));
    if (AdContainer.getCallback(this.host) != null) {
      AdContainer.getCallback(this.host).onSuccess();
    }
  }
}
