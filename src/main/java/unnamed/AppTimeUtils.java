/*
 * Builds lock-screen date text from a Date. formatDate and formatWeekday use Chinese-locale
 * patterns. dateToLunar and formatFestival read the month, day and leap flag from android.icu
 * ChineseCalendar. All festivals share one map, and the solar date is looked up first, so a day
 * with both a solar and a lunar festival shows the solar name.
 */
package unnamed;

import android.icu.util.ChineseCalendar;

import com.agile.frame.date.LunarEntity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** Date texts of the lock screen: month/day, weekday, the Chinese lunar date and festivals. */
public class AppTimeUtils {
    /**
     * Indexed by ChineseCalendar's zero-based MONTH, so index 0 is the first lunar month.
     */
    private static final String[] MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    /**
     * Index 0 is empty so that a digit maps straight to its numeral; only indexes 1 to 10 are
     * read.
     */
    private static final String[] NUMBERS = {"", "一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};
    private static final Map<String, String> FESTIVALS = new HashMap<>();

    static {
        // Solar dates as "MMdd", lunar ones as "L" + month * 100 + day.
        FESTIVALS.put("0101", "元旦");
        FESTIVALS.put("0501", "劳动节");
        FESTIVALS.put("1001", "国庆节");
        FESTIVALS.put("L101", "春节");
        FESTIVALS.put("L115", "元宵节");
        FESTIVALS.put("L505", "端午节");
        FESTIVALS.put("L815", "中秋节");
        FESTIVALS.put("L909", "重阳节");
    }

    private static ChineseCalendar lunar(Date date) {
        return new ChineseCalendar(date);
    }

    public static LunarEntity dateToLunar(Date date) {
        ChineseCalendar calendar = lunar(date);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        LunarEntity entity = new LunarEntity();
        // A leap month gets 闰 in front of its name.
        entity.lunarMonth = (calendar.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" : "") + MONTHS[calendar.get(Calendar.MONTH)] + "月";
        // Example: day 5 gives 初五, 10 gives 初十, 15 gives 十五, 20 gives 二十, 23 gives 廿三 and 30 gives
        // 三十.
        entity.lunarDay = day <= 10 ? "初" + NUMBERS[day] : day < 20 ? "十" + NUMBERS[day - 10]
                : day == 20 ? "二十" : day < 30 ? "廿" + NUMBERS[day - 20] : "三十";
        return entity;
    }

    public static String formatDate(Date date) {
        return new SimpleDateFormat("M月d日", Locale.CHINA).format(date);
    }

    public static String formatWeekday(Date date) {
        return new SimpleDateFormat("EEEE", Locale.CHINA).format(date);
    }

    /** The solar or lunar festival of the day, "" when there is none. */
    public static String formatFestival(Date date) {
        ChineseCalendar calendar = lunar(date);
        // Example: the fifteenth of the eighth lunar month has MONTH 7, so the key is "L" + (8 ×
        // 100 + 15) = L815. Days in a leap month get a key that no entry matches, so they never
        // have a lunar festival.
        String lunarKey = calendar.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? ""
                : "L" + ((calendar.get(Calendar.MONTH) + 1) * 100 + calendar.get(Calendar.DAY_OF_MONTH));
        String festival = FESTIVALS.get(new SimpleDateFormat("MMdd", Locale.CHINA).format(date));
        if (festival == null) {
            festival = FESTIVALS.get(lunarKey);
        }
        return festival == null ? "" : festival;
    }
}
