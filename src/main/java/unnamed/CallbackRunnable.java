package unnamed;

import kotlin.jvm.internal.Ref;

/**
 * Reports a finished task to its listener.
 */
public final class CallbackRunnable implements Runnable {
    public final UnzipTask owner;
    public final Ref.BooleanRef event;
    public final Ref.ObjectRef extra;

    public CallbackRunnable(UnzipTask owner, Ref.BooleanRef event, Ref.ObjectRef extra){
        this.owner = owner;
        this.event = event;
        this.extra = extra;
    }

    @Override
    public final void run(){
        // The listener is read when this runs, not when it was created. If no listener is set,
        // nothing happens.
        TaskListener listener = owner.task.getCompleteCallback();
        if (listener != null) {
            // extra.element must hold a String or null, or the cast fails.
            listener.onCompleteWithMessage(owner.task, event.element, (String)extra.element);
        }
    }
}
