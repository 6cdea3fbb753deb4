package unnamed;

/**
 * Runs the holder's init task as an extra task on the holder's executor.
 */
public final class ExtraTaskRunnable implements Runnable {
    public MtopRequestHolder holder;

    public ExtraTaskRunnable(MtopRequestHolder mtopRequestHolder) {
        this.holder = mtopRequestHolder;
    }

    @Override
    public final void run() {
        try {
            this.holder.mtop.executor.executeExtraTask(this.holder.mtop.initTask);
        } catch (Throwable th) {
            MtopLogger.error("mtopsdk.Mtop", this.holder.mtop.instanceId + " [init] executeExtraTask error.", th);
        }
    }
}
