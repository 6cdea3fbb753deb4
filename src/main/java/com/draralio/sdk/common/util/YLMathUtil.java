/*
 * Accepts only ASCII digits, so null, "", "-1" and "1.5" all fail.
 */
package com.draralio.sdk.common.util;

public class YLMathUtil {
    /** True for a non-empty run of decimal digits. */
    public static boolean isNumeric(String str) {
        return str != null && str.matches("\\d+");
    }
}
