/*
 * Runnable that calls finishJudge on the owner's callback, passing a fixed reason string.
 */
package unnamed;

public final class FinishJudgeRunnable implements Runnable {
    public final ChangeWatcher owner;

    public FinishJudgeRunnable(ChangeWatcher owner){
        this.owner =owner;
    }

    @Override
    public final void run() {
        owner.callback.finishJudge("插拔状态变更或锁屏状态变更");
    }
}
