/*
 * Runnable that posts the frame's canvas through its surface, printing and swallowing any
 * exception thrown.
 */
package unnamed;

public class CanvasPostRunnable implements Runnable {
    public final CanvasFrame holder;

    public CanvasPostRunnable(CanvasFrame frame) {
        this.holder = frame;
    }

    @Override
    public void run() {
        try {
            this.holder.surface.unlockCanvasAndPost(this.holder.canvas);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
