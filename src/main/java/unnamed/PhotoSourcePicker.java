/*
 * Holds only the Action enum; callers switch on its three values.
 */
package unnamed;

/**
 * Where a photo comes from: taken with the camera, picked from the gallery, or neither (cancelled).
 */
public final class PhotoSourcePicker {
    public enum Action {
        TAKE, PICK, CANCEL
    }
}
