/*
 * Holds the two string keys "param1" and "param2".
 */
package unnamed;

public final class ParamKeys3 {
    public static final String KEY_PARAM1 = "param1";
    public static final String KEY_PARAM2 = "param2";
}
