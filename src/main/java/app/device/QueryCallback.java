/*
 * Turns the completion signal onIdDone into back(true, cdid), reading the cdid in CommonConfig's
 * shared instance at the moment of the call.
 */
package app.device;

import app.config.CommonConfig;

/**
 * Result of the CDID lookup; the listener reports it as done with the CDID just stored.
 */
public interface QueryCallback {
    void back(boolean success, String msg);

    default void onIdDone() {
        back(true, CommonConfig.Holder.instance.cdid);
    }
}
