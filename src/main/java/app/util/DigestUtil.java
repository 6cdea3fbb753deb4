/*
 * Computes the lowercase hex MD5 of a string's UTF-8 bytes, and returns empty text for empty input
 * or on any failure.
 */
package app.util;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class DigestUtil {
    /** 32 lowercase hex digits of the MD5 of the text; empty for empty text. */
    public static String digest(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                // %02x keeps the leading zero, so each of the 16 bytes gives exactly two digits:
                // byte 0x0a becomes "0a", not "a".
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            // Callers cannot tell a failed digest apart from empty input, because both give "".
            return "";
        }
    }
}
