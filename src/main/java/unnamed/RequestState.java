/*
 * Volatile, so a write on one thread is seen by readers on other threads.
 */
package unnamed;

/**
 * Whether a storage permission request (PermissionHelper) is under way.
 */
public final class RequestState {
    public static volatile boolean requesting;
}
