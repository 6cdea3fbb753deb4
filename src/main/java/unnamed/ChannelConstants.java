/*
 * Three channel name strings kept as public static constants.
 */
package unnamed;

public class ChannelConstants {

    public static final String sanfangChannel = "sanfang";

    public static final String yuanshengChannel = "yuansheng";

    public static final String bizhixiuChannel = "bizhixiu";
}
