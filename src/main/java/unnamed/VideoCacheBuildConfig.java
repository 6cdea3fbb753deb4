/*
 * Fixed build constants for a video cache library in its release build, with no logic.
 */
package unnamed;

public final class VideoCacheBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.danikula.videocache";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 22;
  public static final String VERSION_NAME = "2.7.1";
}
