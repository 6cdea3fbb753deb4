package unnamed;

/**
 * The same helpers as CollectionUtils, under the name ForegroundState uses.
 */
public class CollectionUtils2 extends CollectionUtils {
}
