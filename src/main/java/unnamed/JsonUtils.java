package unnamed;

/**
 * GsonUtils under the name RequestUtils uses.
 */
public class JsonUtils extends GsonUtils {
}
