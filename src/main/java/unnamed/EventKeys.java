package unnamed;

/**
 * Groups fixed event key strings as interface constants, each implicitly public, static and final,
 * for use by reporting code.
 */
public interface EventKeys {
    String MIDAS_SDK = "midassdk";
    String OPEN_SCREEN_COLD = "openscreen_cold";
    String OTHER_SIGN_OUT = "other_signout";
    String OTHER_LOCK_SCREEN = "other_lockscreen";
    String CALENDAR_SIGN_DOUBLE = "calendar_signdouble";
    String CALENDAR_CLEAR_DOUBLE1 = "calendar_cleardouble1";
    String CALENDAR_CLEAR_DOUBLE2 = "calendar_cleardouble2";
}
