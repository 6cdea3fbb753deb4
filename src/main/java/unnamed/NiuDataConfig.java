/*
 * Fixed build constants: identifiers, build type and version, and production endpoints each paired
 * with a TEST_ variant.
 */
package unnamed;

public final class NiuDataConfig {
    public static final String APPLICATION_ID = "com.pelvivel.niudataplusburied";
    public static final String APP_ID = "301701";
    /**
     * BUILD_TYPE is release and DEBUG is false; no code here chooses between the production
     * constants and their TEST_ counterparts.
     */
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "";
    public static final String PRODUCT_ID = "3017";
    public static final String PROBE_URL = "http://newsdkaidataprobe.dataprobe.example/newsdkaidataprobe/v/v/mgsp";
    public static final String REALISATION_URL = "http://realisationaidataprobe.dataprobe.example/realisationaidataprobe";
    public static final String REALTIME_URL = "http://realtimeaidataprobe.dataprobe.example/realtimeaidataprobe/v/v/mgsp";
    public static final String TEST_PROBE_URL = "http://testnewsdkaidataprobe.dataprobe.example/newsdkaidataprobe/v/v/mgsp";
    public static final String TEST_REALISATION_URL = "http://testrealisationaidataprobe.dataprobe.example/realisationaidataprobe";
    public static final String TEST_REALTIME_URL = "http://testrealtimeaidataprobe.dataprobe.example/realtimeaidataprobe/v/v/mgsp";
    /**
     * VERSION_CODE and VERSION_NAME describe this module's build; they are constants and do not
     * change at runtime.
     */
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
}
