package unnamed;

public final class SubscriptionCanceller extends CancelCallback {
    public final CancelableTask subscription;

    public SubscriptionCanceller(CancelableTask subscription) {
        this.subscription = subscription;
    }

    @Override
    public void onCancel() {
        // Cancelling this callback cancels the task it was built with.
        subscription.cancel();
    }
}
