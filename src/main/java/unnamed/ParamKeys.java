/*
 * Holds parameter key names for app signature, OS, token, user activity, user id, uuid, version
 * code and name, and channel values.
 */
package unnamed;

public class ParamKeys {
    public static final String appSignKey = "appSign";
    public static final String emptyKeyA = "";
    public static final String emptyKeyB = "";
    public static final String osSystemKey = "os_system";
    public static final String tokenKey = "token";
    public static final String userActiveKey = "userActive";
    /**
     * Case matters in these strings: UserId starts with a capital U, while the other named keys do
     * not.
     */
    public static final String userIdKey = "UserId";
    public static final String uuidKey = "uuid";
    public static final String versionCodeKey = "versionCode";
    public static final String versionKey = "version";
    public static final String channelKey = "channel";
    public static final String channelSimplifyKey = "channel-simplify";
}
