/*
 * Reaches the current Application through the framework's ActivityThread, so callers need no
 * Context passed in.
 */
package com.draralio.sdk.common.util;

import android.app.ActivityThread;
import android.content.Context;

public class BaseApp {
    /** The application context of this process, or null before the application exists. */
    public static Context get() {
        return ActivityThread.currentApplication();
    }
}
