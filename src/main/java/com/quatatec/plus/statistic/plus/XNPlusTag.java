package com.quatatec.plus.statistic.plus;

/**
 * Tags of the tracking APIs; the int matches XNUrlBean.getTag() of the API's upload addresses.
 */
public enum XNPlusTag {
    TAG_BIG_DATA(1);

    private final int tag;

    XNPlusTag(int tag) {
        this.tag = tag;
    }

    public int getTag() {
        return tag;
    }
}
