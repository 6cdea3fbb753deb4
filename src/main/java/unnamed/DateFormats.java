package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormats {
    public static final String DATE_FORMAT = "yyyy-MM-dd";
    public static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm";

    public static String formatTime(long j, boolean z) {
        return formatTimeWithPattern(j, patternFor(z));
    }

    public static String formatTimeWithPattern(long j, String str) {
        return new SimpleDateFormat(str, Locale.CHINA).format(new Date(j));
    }

    public static long parseTime(String str, boolean z) {
        return parseTimeWithPattern(str, patternFor(z));
    }

    public static long parseTimeWithPattern(String str, String str2) {
        try {
            return new SimpleDateFormat(str2, Locale.CHINA).parse(str).getTime();
        } catch (Throwable th) {
            return 0L;
        }
    }

    public static String patternFor(boolean z) {
        return z ? "yyyy-MM-dd HH:mm" : DATE_FORMAT;
    }
}
