/*
 * Formats epoch milliseconds as date or date-time text and parses such text back, with patternFor
 * choosing between the two patterns from the withTime flag. Each call builds a fresh
 * SimpleDateFormat with the China locale.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormats {
    public static final String DATE_FORMAT = "yyyy-MM-dd";
    public static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm";

    public static String formatTime(long timeMillis, boolean withTime) {
        return formatTimeWithPattern(timeMillis, patternFor(withTime));
    }

    public static String formatTimeWithPattern(long timeMillis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(timeMillis));
    }

    public static long parseTime(String text, boolean withTime) {
        return parseTimeWithPattern(text, patternFor(withTime));
    }

    public static long parseTimeWithPattern(String text, String pattern) {
        try {
            // Any failure, including bad text or a pattern mismatch, returns 0L, so 0L also stands
            // for a failed parse.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text).getTime();
        } catch (Throwable th) {
            return 0L;
        }
    }

    public static String patternFor(boolean withTime) {
        return withTime ? DATE_TIME_FORMAT : DATE_FORMAT;
    }
}
