/*
 * Lists ad name prefixes as enum constants, each holding its short text in value.
 */
package com.draralio.sdk.ylad.constant;

public class YLAdConstants {
    /** Ad name prefixes: feed positions start with "f"; "fv" is the vertical feed. */
    public enum AdName {
        FEED("f"), FEED_VERTICAL("fv");

        public final String value;

        AdName(String value) {
            this.value = value;
        }
    }
}
