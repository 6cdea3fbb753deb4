package unnamed;

/**
 * Starts the block if the owner can still be selected.
 */
public final class RunnableTask implements Runnable {

    public final SelectOwner owner;
    public final Function1 callback;

    @Override
    public final void run() {
        // The callback starts only if trySelect succeeds. Otherwise this run does nothing.
        if (owner.trySelect((Object) null)) {
            CancellableLauncher.startCoroutineCancellable(callback, owner.getCompletion());
        }
    }

    public RunnableTask(SelectOwner owner, Function1 callback) {
        this.owner = owner;
        this.callback = callback;
    }
}
