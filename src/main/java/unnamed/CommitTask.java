/*
 * Runnable that calls commit on a SharedPreferences editor and discards its boolean result, so the
 * synchronous write happens on whichever thread runs it.
 */
package unnamed;

import android.content.SharedPreferences;

public final class CommitTask implements Runnable {
    public final SharedPreferences.Editor editor;

    public CommitTask(SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    @Override
    public void run() {
        this.editor.commit();
    }
}
