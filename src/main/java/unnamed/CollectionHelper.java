package unnamed;

/**
 * The same helpers as CollectionUtils, under the name OperationCornerHelper uses.
 */
public class CollectionHelper extends CollectionUtils {
}
