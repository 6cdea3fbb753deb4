/*
 * Holds one mark_pos range, set through its setters: "2,5" gives min 2 and max 5.
 */
package com.draralio.sdk.ylad.entity;

/** The min and max of one mark_pos entry. */
public class AdMarkNum {
    private int min;
    private int max;

    public void setMin(int min) {
        this.min = min;
    }

    public void setMax(int max) {
        this.max = max;
    }
}
