/*
 * Abstract clock that subclasses implement to supply the current time in milliseconds.
 */
package unnamed;

public abstract class TimeSource {

    public abstract long getTimeMillis();
}
