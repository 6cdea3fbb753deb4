package app.core;

import java.util.List;

/**
 * Options of the statistics SDK.
 */
public class SdkConfig {
    /** ShuMei app id. */
    public String appId;
    /** ShuZiLM partner id. */
    public String partnerId;
    /** Current network type, kept by NetworkTypeCallback. */
    public String networkType;
    /** Activities that do not count for foreground/background. */
    public List<Class> ignoredActivities;
}
