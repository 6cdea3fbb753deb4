package com.quatatec.plus.statistic.plus;

/**
 * A tracking API, known to the SDK by its tag.
 */
public interface IXNPlus {
    XNPlusTag getTag();
}
