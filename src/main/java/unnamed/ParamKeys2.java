/*
 * Holds the parameter key names "param1" and "param2" as shared constants.
 */
package unnamed;

public final class ParamKeys2 {

    public static final String PARAM1_KEY  = "param1";
    public static final String PARAM2_KEY  = "param2";

}
