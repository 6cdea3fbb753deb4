/*
 * Returns AppConfig.PRODUCT_KEY unchanged on every call, with no caching or transformation.
 */
package unnamed;

/**
 * The key appended to signed queries (RequestUtils.buildSignedQuery): the app's product key.
 */
public final class SignKeyProvider {
    public static String getKey() {
        return AppConfig.PRODUCT_KEY;
    }
}
