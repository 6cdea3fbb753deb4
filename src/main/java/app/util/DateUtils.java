/*
 * Gives the current date from unnamed.DateUtils, or formats a millisecond timestamp as
 * year-to-second text in the default time zone.
 */
package app.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateUtils {
    public static String getCurrentDate() {
        return unnamed.DateUtils.currentDate();
    }

    public static String formatTime(long millis) {
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }
}
