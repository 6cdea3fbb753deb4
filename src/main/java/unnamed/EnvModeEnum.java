/*
 * Each environment mode carries an int code that getValue returns.
 */
package unnamed;

public enum EnvModeEnum {
    ONLINE(0),
    PREPARE(1),
    TEST(2),
    TEST_SANDBOX(3);
    
    /**
     * Codes run 0 to 3 in declaration order, from ONLINE to TEST_SANDBOX.
     */
    public int value;

    private EnvModeEnum(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }
}
