package com.quatatec.keeplive.keeplive.integrate;

/** Told when the app's notification could not be shown. */
public interface NotifyListener {
    void notifyFail();
}
