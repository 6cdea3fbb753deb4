/*
 * Decides whether the screen has a notch or cutout. hasNotch first treats one device model as
 * always notched. On API 28 and above it checks the decor view's DisplayCutout bounding rects.
 * Below 28 it dispatches by Build.MANUFACTURER to a vendor check that calls system APIs by
 * reflection or asks the package manager, and each failure there ends in false.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.lang.reflect.Method;
import java.util.List;

/**
 * 判断屏幕是否有刘海/挖孔
 */
public class NotchUtil {

    public static final String SPECIAL_MODEL = "20190718Q";
    public static boolean hasNotch(Activity activity) {
        // The model check runs before the null test, so that model returns true even for a null
        // activity.
        if(isSpecialModel()){
            return true;
        }
        if(activity==null){
            return false;
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // getRootWindowInsets is null until the decor view is attached, which falls
                // through to false here; calling after the window is shown gives a real answer.
                WindowInsets windowInsets = activity.getWindow().getDecorView().getRootWindowInsets();
                if (windowInsets != null) {
                    DisplayCutout displayCutout = windowInsets.getDisplayCutout();
                    if (displayCutout != null) {
                        List<Rect> rects = displayCutout.getBoundingRects();
                        if (rects != null && rects.size() > 0) {
                            return true;
                        }
                    }
                }
            } else {
                //28以下的机型判断
                String manufacturer = Build.MANUFACTURER;
                if (TextUtils.isEmpty(manufacturer)) {
                    return false;
                }
                // Vendor names compare case-insensitively; any other manufacturer returns false.
                if (manufacturer.equalsIgnoreCase("HUAWEI")) {
                    return hasHuaweiNotch(activity);
                } else if (manufacturer.equalsIgnoreCase("xiaomi")) {
                    return hasXiaomiNotch(activity);
                } else if (manufacturer.equalsIgnoreCase("oppo")) {
                    return hasOppoNotch(activity);
                } else if (manufacturer.equalsIgnoreCase("vivo")) {
                    return hasVivoNotch(activity);
                }
            }
        } catch (Exception e) {

        }
        return false;
    }

    public static boolean hasHuaweiNotch(Activity activity) {
        boolean ret = false;
        try {
            ClassLoader cl = activity.getClassLoader();
            Class hwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = hwNotchSizeUtil.getMethod("hasNotchInScreen");
            // hasNotchInScreen is invoked as a static method, so the class object passed as
            // receiver is ignored.
            ret = (boolean) get.invoke(hwNotchSizeUtil);
        } catch (Exception e) {
            return false;
        }
        return ret;
    }


    public static boolean hasXiaomiNotch(Activity context) {
        boolean ret = false;
        try {
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method getInt = systemPropertiesClass.getMethod("getInt", String.class, int.class);
            // Reads the system property ro.miui.notch with a default of 0; only the value 1 counts
            // as a notch.
            ret = ((int) getInt.invoke(systemPropertiesClass, "ro.miui.notch", 0)) == 1;
        } catch (Exception e) {

        }
        return ret;
    }

    /**
     * The context parameter is unused; any reflection failure leaves the result false.
     */
    public static boolean hasVivoNotch(Activity context) {
        boolean ret = false;
        try {
            Class ftFeatureClass = Class.forName("android.util.FtFeature");
            Method isFeatureSupport = ftFeatureClass.getMethod("isFeatureSupport", int.class);
            ret = (boolean) isFeatureSupport.invoke(ftFeatureClass, 0x00000020);
        } catch (Exception e) {

        }
        return ret;
    }

    public static boolean hasOppoNotch(Activity activity) {
        // This check has no catch of its own; when called from hasNotch, that method's catch
        // covers it, and a null activity throws.
        return activity.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }

    /**
     * 该机型始终视为有刘海
     */
    public static boolean isSpecialModel() {
        // An exact, case-sensitive match on Build.MODEL; TextUtils.equals also accepts a null
        // model.
        if (TextUtils.equals(android.os.Build.MODEL, SPECIAL_MODEL)) {
            return true;
        }
        return false;
    }



}
