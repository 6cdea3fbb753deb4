/*
 * Holds one ad id entry that Gson reads straight into its fields; it has getters only.
 */
package com.draralio.sdk.ylad.entity;

/** One ad id of a page: its mtid and the style number (as text). */
public class AdIDConfig {
    private String mtid;
    private String style;

    public String getMtid() {
        return mtid;
    }

    public String getStyle() {
        return style;
    }
}
