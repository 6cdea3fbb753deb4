/*
 * getInstance always returns the AppManager singleton, so callers need no reference to the
 * concrete class.
 */
package unnamed;

import android.app.Activity;

/**
 * AppManager as the presenters and DragTouchListener see it.
 */
public interface AppManagerService {
    static AppManagerService getInstance() {
        return AppManager.getInstance();
    }

    Activity getCurrentActivity();
}
