/*
 * Receives the path as a plain string, delivered by FirstPictureConsumer.
 */
package unnamed;

/** Gets the path of the newest picture in the gallery. */
public interface FirstPictureCallBack {
    void onFirstPicture(String path);
}
