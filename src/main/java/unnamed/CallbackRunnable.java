/*
 * Reports an UnzipTask's result to the task's completion callback when run. The success flag and
 * message are read from shared Ref holders at that moment, so the listener sees whatever was
 * written to them before run executes.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

public final class CallbackRunnable implements Runnable {
    public final UnzipTask owner;
    public final Ref.BooleanRef success;
    public final Ref.ObjectRef message;

    public CallbackRunnable(UnzipTask owner, Ref.BooleanRef success, Ref.ObjectRef message){
        this.owner = owner;
        this.success = success;
        this.message = message;
    }

    @Override
    public final void run(){
        TaskListener listener = owner.task.getCompleteCallback();
        // With no callback registered the result is dropped.
        if (listener != null) {
            // message.element must hold a String or null, or the cast fails.
            listener.onCompleteWithMessage(owner.task, success.element, (String)message.element);
        }
    }
}
