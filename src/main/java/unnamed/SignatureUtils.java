/*
 * Upper-cases with Locale.ROOT, so "ab12f" always becomes "AB12F" whatever the device language is.
 */
package unnamed;

import java.util.Locale;

/**
 * The appSign header: the digest of the signed query in upper case.
 */
public final class SignatureUtils {
    public static String sign(String digest) {
        return digest.toUpperCase(Locale.ROOT);
    }
}
