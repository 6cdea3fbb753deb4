// Stand-in for the JPush module (com.quatatec.jpushlibrary, not served): there is no push service to tag.
package com.quatatec.jpushlibrary.push;

public final class PushUtils {
    private PushUtils() {
    }

    public static void reportTag() {
    }
}
