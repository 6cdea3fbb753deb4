/*
 * Strips the four dashes from a random UUID, leaving its 32 hex digits.
 */
package unnamed;

import java.util.UUID;

/**
 * A random 32-character hex string.
 */
public final class RandomUtils {
    public static String randomString() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
