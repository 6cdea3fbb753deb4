package unnamed;

/**
 * Owner of a DrawableTarget.
 */
public class ImageLoadHelper {
}
