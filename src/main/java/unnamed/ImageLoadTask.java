/*
 * Carries just one immutable field, set once in the constructor.
 */
package unnamed;

/**
 * A bitmap load of one source; its BitmapTarget hands the result to BitmapHandler under that source.
 */
public class ImageLoadTask {
    public final String source;

    public ImageLoadTask(String source) {
        this.source = source;
    }
}
