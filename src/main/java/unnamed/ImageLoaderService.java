package unnamed;

/**
 * The image loader (ImageLoader) as the presenters receive it.
 */
public interface ImageLoaderService {
}
