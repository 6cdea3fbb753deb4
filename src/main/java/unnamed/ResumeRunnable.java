package unnamed;

public final class ResumeRunnable implements Runnable {
   public final CallbackRegistry.CallbackHolder callbackHolder;
   public final ResumeTarget target;

   @Override
   public final void run() {
      // Resumes with Unit, so the waiter gets only the signal to continue and no value.
      this.target.resume(this.callbackHolder, (Object)Unit.INSTANCE);
   }

   public ResumeRunnable(CallbackRegistry.CallbackHolder callbackHolder, ResumeTarget target) {
      this.callbackHolder = callbackHolder;
      this.target = target;
   }
}
