/*
 * The constants carry no values; only their identity distinguishes the three phases.
 */
package unnamed;

/** The charging phases the screensaver highlights. */
public enum ChargeType {
    CHARGE_FAST, CHARGE_CYCLE, CHARGE_VORTEX
}
