/*
 * Callback that gives a yes-or-no answer for an integer index.
 */
package unnamed;

public interface IntChecker {
    boolean check(int index);
}
