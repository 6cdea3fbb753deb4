package unnamed;

/**
 * What a ResultCallback is given when data is loaded or updated.
 */
public class LoadResult {
}
