/*
 * Keeping the key in one constant lets the code that writes it and the code that reads it match.
 */
package unnamed;

/**
 * Preference keys of the upgrade module.
 */
public final class UpgradeKeys {
    public static final String RESPONSE_DATA_KEY = "UPDATE_RESPONSE_DATA_KEY";
}
