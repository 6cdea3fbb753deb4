package unnamed;

/**
 * ImageLoader under the name the ad and welcome components give it.
 */
public interface TfCache extends ImageLoaderService {
}
