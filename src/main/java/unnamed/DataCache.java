package unnamed;

/**
 * ImageLoader under the name the bubble lock presenter gives it.
 */
public interface DataCache extends ImageLoaderService {
}
