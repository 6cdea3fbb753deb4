/*
 * One shared instance serves every caller. getCurrentTime and getTimestamp both read
 * getTimeMillis, which is wall-clock milliseconds since the epoch, so all callers share one
 * source, and it moves if the device clock is changed.
 */
package unnamed;

/**
 * The clock of request timestamps and signatures, in milliseconds.
 */
public final class TimeUtils extends TimeSource {
    private static final TimeUtils INSTANCE = new TimeUtils();

    public static TimeUtils getInstance() {
        return INSTANCE;
    }

    @Override
    public long getTimeMillis() {
        return System.currentTimeMillis();
    }

    public long getCurrentTime() {
        return getTimeMillis();
    }

    public long getTimestamp() {
        return getTimeMillis();
    }
}
