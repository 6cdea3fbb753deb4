// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler, not served): one place where Rx errors end up.
package me.jessyan.rxerrorhandler.core;

import android.util.Log;

public class RxErrorHandler {
    public static final String TAG = "RxErrorHandler";

    public void handleError(Throwable t) {
        // Only logs the error. The library's handler passes it to the ResponseErrorListener it was
        // built with.
        Log.w(TAG, "request failed", t);
    }
}
