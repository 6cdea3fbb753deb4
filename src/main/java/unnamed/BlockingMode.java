/*
 * Names two modes, non-blocking and probably blocking, with no behavior of their own.
 */
package unnamed;

public enum BlockingMode {
   NON_BLOCKING,
   PROBABLY_BLOCKING;
}
