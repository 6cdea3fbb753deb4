/*
 * Plain record of one slot's stored corner-mark counters; create fills all three fields in one
 * call and checks nothing, so the counts are taken exactly as passed.
 */
package com.pelvivel.beauty.operation.bean;

/** The stored corner-mark counts of one slot: when pulled, the day's total and what is left today. */
public class OperationEntity {
    public long pullTime;
    public int totalShowTimes;
    public int availableShowTimes;

    public static OperationEntity create(long pullTime, int totalShowTimes, int availableShowTimes) {
        OperationEntity entity = new OperationEntity();
        entity.pullTime = pullTime;
        entity.totalShowTimes = totalShowTimes;
        entity.availableShowTimes = availableShowTimes;
        return entity;
    }
}
